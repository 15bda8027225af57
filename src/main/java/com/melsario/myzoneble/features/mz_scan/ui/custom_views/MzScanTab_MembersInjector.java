/*
 * Supplies an MzScanTab with its view model: injectMembers reads one MzScanTabViewModel from the
 * provider held since construction and stores it in the tab's viewModel field through
 * injectViewModel.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanTab_MembersInjector implements MembersInjector<MzScanTab> {
  private final Provider<MzScanTabViewModel> viewModelProvider;

  public MzScanTab_MembersInjector(
      Provider<MzScanTabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanTab> create(
      Provider<MzScanTabViewModel> viewModelProvider) {
    return new MzScanTab_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanTab instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanTab instance, MzScanTabViewModel viewModel) {
    // Plain field write with no check, so a second injection replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
