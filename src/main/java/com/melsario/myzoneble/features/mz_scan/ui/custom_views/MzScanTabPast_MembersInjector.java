/*
 * Injects an MzScanTabViewModel into an MzScanTabPast, pulling one from the stored provider on
 * each injectMembers call and assigning it to the viewModel field.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanTabPast_MembersInjector implements MembersInjector<MzScanTabPast> {
  /**
   * Same view model type as the MzScanTab injector uses; whether both views end up with one shared
   * instance depends on how the provider is bound, not on this class.
   */
  private final Provider<MzScanTabViewModel> viewModelProvider;

  public MzScanTabPast_MembersInjector(
      Provider<MzScanTabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanTabPast> create(
      Provider<MzScanTabViewModel> viewModelProvider) {
    return new MzScanTabPast_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanTabPast instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanTabPast instance, MzScanTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
