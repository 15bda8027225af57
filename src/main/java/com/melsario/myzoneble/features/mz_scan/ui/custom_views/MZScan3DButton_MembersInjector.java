/*
 * Fills the target's view model field with whatever the provider yields at the moment of
 * injection. The static create and injectViewModel helpers let a component build this injector, or
 * set the field without keeping an instance.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ3dButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MZScan3DButton from its provider on each injection.
 */
public final class MZScan3DButton_MembersInjector implements MembersInjector<MZScan3DButton> {
  private final Provider<IMZ3dButtonViewModel> viewModelProvider;

  public MZScan3DButton_MembersInjector(Provider<IMZ3dButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MZScan3DButton> create(Provider<IMZ3dButtonViewModel> viewModelProvider) {
    return new MZScan3DButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MZScan3DButton instance) {
    // The provider is asked again on each call, so whether targets share one view model depends on
    // its binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MZScan3DButton instance,
      IMZ3dButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
