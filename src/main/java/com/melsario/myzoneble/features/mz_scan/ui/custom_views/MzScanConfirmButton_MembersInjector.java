/*
 * Injects the confirm button's view model from a provider, asking the provider afresh on each
 * injectMembers call. create and injectViewModel are static, so a component can use them without
 * an instance of this class.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MzScanConfirmButton from its provider on each injection.
 */
public final class MzScanConfirmButton_MembersInjector implements MembersInjector<MzScanConfirmButton> {
  private final Provider<IMzScanConfirmButtonViewModel> viewModelProvider;

  public MzScanConfirmButton_MembersInjector(Provider<IMzScanConfirmButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanConfirmButton> create(Provider<IMzScanConfirmButtonViewModel> viewModelProvider) {
    return new MzScanConfirmButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanConfirmButton instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanConfirmButton instance,
      IMzScanConfirmButtonViewModel viewModel) {
    // Assignment goes straight to the Kotlin lateinit backing field, not through the property's
    // setter.
    instance.viewModel = viewModel;
  }
}
