/*
 * Gives an MZScanHistoryAdapter its view model through Dagger: create wraps a provider, and
 * injectMembers takes a value from it and assigns it to the adapter.
 */
package com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MZScanHistoryAdapter_MembersInjector implements MembersInjector<MZScanHistoryAdapter> {
  private final Provider<IMZScanHistoryListViewModel> viewModelProvider;

  public MZScanHistoryAdapter_MembersInjector(
      Provider<IMZScanHistoryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MZScanHistoryAdapter> create(
      Provider<IMZScanHistoryListViewModel> viewModelProvider) {
    return new MZScanHistoryAdapter_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MZScanHistoryAdapter instance) {
    // Asks the provider for a value on every call, so whether adapters share one view model
    // depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel in MZScanHistoryAdapter must be visible in this
   * package. It can also be called with an instance that did not come from a provider.
   */
  public static void injectViewModel(MZScanHistoryAdapter instance,
      IMZScanHistoryListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
