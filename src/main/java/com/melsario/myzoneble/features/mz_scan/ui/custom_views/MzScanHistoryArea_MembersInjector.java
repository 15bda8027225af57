/*
 * Stores one provider-supplied view model in the history area per injection call. Static helpers
 * make the injector and assign a known view model.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanHistoryArea from its provider on each injection.
 */
public final class MzScanHistoryArea_MembersInjector implements MembersInjector<MzScanHistoryArea> {
  private final Provider<IMzScanHistoryAreaViewModel> viewModelProvider;

  public MzScanHistoryArea_MembersInjector(Provider<IMzScanHistoryAreaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanHistoryArea> create(Provider<IMzScanHistoryAreaViewModel> viewModelProvider) {
    return new MzScanHistoryArea_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanHistoryArea instance) {
    // A second injection replaces the earlier view model with a fresh provider result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanHistoryArea instance,
      IMzScanHistoryAreaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
