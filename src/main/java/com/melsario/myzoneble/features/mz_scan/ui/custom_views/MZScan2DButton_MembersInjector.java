/*
 * Dagger member injector for MZScan2DButton. create only wraps the provider, and no view model is
 * fetched until injectMembers runs. The static injectViewModel writes the field directly with
 * whatever view model it is given.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MZScan2DButton from its provider on each injection.
 */
public final class MZScan2DButton_MembersInjector implements MembersInjector<MZScan2DButton> {
  private final Provider<IMZ2dButtonViewModel> viewModelProvider;

  public MZScan2DButton_MembersInjector(Provider<IMZ2dButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MZScan2DButton> create(Provider<IMZ2dButtonViewModel> viewModelProvider) {
    return new MZScan2DButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MZScan2DButton instance) {
    // The provider is asked on every call, so whether buttons share one view model depends on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MZScan2DButton instance,
      IMZ2dButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
