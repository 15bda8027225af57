/*
 * Dagger injector that sets the BMI detail fragment's view model. The stored provider supplies an
 * instance on each injectMembers call, and injectViewModel writes it into the field.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail;

import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBiometricDetailBmi_MembersInjector implements MembersInjector<FragmentBiometricDetailBmi> {
  private final Provider<IBiometricDetailViewModel> viewModelProvider;

  public FragmentBiometricDetailBmi_MembersInjector(
      Provider<IBiometricDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBiometricDetailBmi> create(
      Provider<IBiometricDetailViewModel> viewModelProvider) {
    return new FragmentBiometricDetailBmi_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBiometricDetailBmi instance) {
    // get() runs on each injection, so sharing across fragments depends on the provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentBiometricDetailBmi instance,
      IBiometricDetailViewModel viewModel) {
    // Direct assignment, so viewModel must stay non-private.
    instance.viewModel = viewModel;
  }
}
