/*
 * Wires an MzScanUnmergeButton to its MzScanUnmergeButtonViewModel. The injector keeps the
 * provider from create or its constructor, injectMembers fetches a view model from it per call,
 * and injectViewModel assigns it to the button's viewModel field.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanUnmergeButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanUnmergeButton_MembersInjector implements MembersInjector<MzScanUnmergeButton> {
  private final Provider<MzScanUnmergeButtonViewModel> viewModelProvider;

  public MzScanUnmergeButton_MembersInjector(
      Provider<MzScanUnmergeButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanUnmergeButton> create(
      Provider<MzScanUnmergeButtonViewModel> viewModelProvider) {
    return new MzScanUnmergeButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanUnmergeButton instance) {
    // The provider is only consulted here, at injection time, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanUnmergeButton instance,
      MzScanUnmergeButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
