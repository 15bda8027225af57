/*
 * Supplies the holder view's data view model: injectMembers takes one value from the provider and
 * stores it. The static helpers cover building the injector and setting the field directly.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanCurrentDataHolder from its provider on each
 * injection.
 */
public final class MzScanCurrentDataHolder_MembersInjector implements MembersInjector<MzScanCurrentDataHolder> {
  private final Provider<IMzScanCurrentDataViewModel> viewModelProvider;

  public MzScanCurrentDataHolder_MembersInjector(Provider<IMzScanCurrentDataViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanCurrentDataHolder> create(Provider<IMzScanCurrentDataViewModel> viewModelProvider) {
    return new MzScanCurrentDataHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanCurrentDataHolder instance) {
    // Each call takes a new provider value; whether holders share it is up to the binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanCurrentDataHolder instance,
      IMzScanCurrentDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
