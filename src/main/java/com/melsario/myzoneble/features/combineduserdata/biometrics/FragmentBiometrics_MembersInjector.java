/*
 * Dagger injector that fills the biometrics fragment's view model field. The constructor or create
 * keeps the provider, and injectMembers asks it for an instance and stores it through
 * injectBiometricsViewModel.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics;

import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.IBiometricsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBiometrics_MembersInjector implements MembersInjector<FragmentBiometrics> {
  private final Provider<IBiometricsViewModel> biometricsViewModelProvider;

  public FragmentBiometrics_MembersInjector(Provider<IBiometricsViewModel> biometricsViewModelProvider) {
    this.biometricsViewModelProvider = biometricsViewModelProvider;
  }

  public static MembersInjector<FragmentBiometrics> create(
      Provider<IBiometricsViewModel> biometricsViewModelProvider) {
    return new FragmentBiometrics_MembersInjector(biometricsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBiometrics instance) {
    // Calls get() on every injection, so whether fragments share one view model depends on the
    // provider.
    injectBiometricsViewModel(instance, biometricsViewModelProvider.get());
  }

  public static void injectBiometricsViewModel(FragmentBiometrics instance,
      IBiometricsViewModel biometricsViewModel) {
    // Plain field assignment, so the field must stay non-private.
    instance.biometricsViewModel = biometricsViewModel;
  }
}
