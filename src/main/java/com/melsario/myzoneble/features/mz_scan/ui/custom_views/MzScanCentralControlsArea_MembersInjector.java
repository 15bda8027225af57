/*
 * Puts a provider-supplied MzScanCentralControlsViewModel into the area's field on each injection.
 * The field is typed by the concrete class rather than an interface, so the provider must yield
 * that class or a subclass.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralControlsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanCentralControlsArea from its provider on each
 * injection.
 */
public final class MzScanCentralControlsArea_MembersInjector implements MembersInjector<MzScanCentralControlsArea> {
  private final Provider<MzScanCentralControlsViewModel> viewModelProvider;

  public MzScanCentralControlsArea_MembersInjector(Provider<MzScanCentralControlsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanCentralControlsArea> create(Provider<MzScanCentralControlsViewModel> viewModelProvider) {
    return new MzScanCentralControlsArea_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanCentralControlsArea instance) {
    // The provider is queried per call, not cached here, so repeated injections may hand out
    // different instances.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanCentralControlsArea instance,
      MzScanCentralControlsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
