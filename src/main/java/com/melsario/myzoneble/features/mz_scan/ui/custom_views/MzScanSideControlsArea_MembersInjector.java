/*
 * Sets the viewModel field of an MzScanSideControlsArea through Dagger's MembersInjector contract.
 * The provider is captured once at construction. Each injectMembers call then fetches a view model
 * from it and passes it to injectViewModel, which assigns the field directly.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSideControlsAreaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanSideControlsArea_MembersInjector implements MembersInjector<MzScanSideControlsArea> {
  private final Provider<MzScanSideControlsAreaViewModel> viewModelProvider;

  public MzScanSideControlsArea_MembersInjector(
      Provider<MzScanSideControlsAreaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanSideControlsArea> create(
      Provider<MzScanSideControlsAreaViewModel> viewModelProvider) {
    return new MzScanSideControlsArea_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanSideControlsArea instance) {
    // get() runs on every call, so repeated injections receive the same instance or new ones
    // according to how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanSideControlsArea instance,
      MzScanSideControlsAreaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
