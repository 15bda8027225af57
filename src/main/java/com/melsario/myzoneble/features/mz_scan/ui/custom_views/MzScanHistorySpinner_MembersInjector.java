/*
 * Injects the history spinner's view model by calling its provider on every injectMembers and
 * writing the result into the spinner. Both create and injectViewModel are static entry points
 * usable without an instance.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanHistorySpinner from its provider on each injection.
 */
public final class MzScanHistorySpinner_MembersInjector implements MembersInjector<MzScanHistorySpinner> {
  private final Provider<IMzScanHistorySpinnerViewModel> viewModelProvider;

  public MzScanHistorySpinner_MembersInjector(Provider<IMzScanHistorySpinnerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanHistorySpinner> create(Provider<IMzScanHistorySpinnerViewModel> viewModelProvider) {
    return new MzScanHistorySpinner_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanHistorySpinner instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanHistorySpinner instance,
      IMzScanHistorySpinnerViewModel viewModel) {
    // No null check: the provider's result is stored as given.
    instance.viewModel = viewModel;
  }
}
