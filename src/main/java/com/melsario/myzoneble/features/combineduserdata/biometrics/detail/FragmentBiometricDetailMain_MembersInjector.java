/*
 * Fills the viewModel field of a biometric detail fragment from a provider. create wraps the
 * provider, and injectMembers takes one view model from it on each call and passes it to
 * injectViewModel, which assigns the field directly. Because of that direct assignment, the field
 * must be visible from this package.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail;

import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBiometricDetailMain_MembersInjector implements MembersInjector<FragmentBiometricDetailMain> {
  private final Provider<IBiometricDetailViewModel> viewModelProvider;

  public FragmentBiometricDetailMain_MembersInjector(
      Provider<IBiometricDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBiometricDetailMain> create(
      Provider<IBiometricDetailViewModel> viewModelProvider) {
    return new FragmentBiometricDetailMain_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBiometricDetailMain instance) {
    // get is called once per injection, so whether two fragments share a view model depends on the
    // provider's scoping.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentBiometricDetailMain instance,
      IBiometricDetailViewModel viewModel) {
    // Overwrites any value already in the field, with no null check.
    instance.viewModel = viewModel;
  }
}
