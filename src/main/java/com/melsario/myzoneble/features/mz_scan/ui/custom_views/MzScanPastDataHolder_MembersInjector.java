/*
 * Writes a provider-supplied IMzScanCurrentDataViewModel into the past holder's field.
 * injectMembers reads the provider per call, and the static helpers let a component use it
 * directly.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanPastDataHolder from its provider on each injection.
 */
public final class MzScanPastDataHolder_MembersInjector implements MembersInjector<MzScanPastDataHolder> {
  private final Provider<IMzScanCurrentDataViewModel> viewModelProvider;

  public MzScanPastDataHolder_MembersInjector(Provider<IMzScanCurrentDataViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanPastDataHolder> create(Provider<IMzScanCurrentDataViewModel> viewModelProvider) {
    return new MzScanPastDataHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanPastDataHolder instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanPastDataHolder instance,
      IMzScanCurrentDataViewModel viewModel) {
    // Assignment succeeds from Java because the holder's lateinit property exposes its field.
    instance.viewModel = viewModel;
  }
}
