/*
 * Assigns one provider result per injection to the target's viewModel field. create wraps a
 * provider, and the static injectViewModel sets the field directly for callers that already hold a
 * view model.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MZScanPastDataImageView from its provider on each
 * injection.
 */
public final class MZScanPastDataImageView_MembersInjector implements MembersInjector<MZScanPastDataImageView> {
  private final Provider<IMzScanPastImageViewModel> viewModelProvider;

  public MZScanPastDataImageView_MembersInjector(Provider<IMzScanPastImageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MZScanPastDataImageView> create(Provider<IMzScanPastImageViewModel> viewModelProvider) {
    return new MZScanPastDataImageView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MZScanPastDataImageView instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MZScanPastDataImageView instance,
      IMzScanPastImageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
