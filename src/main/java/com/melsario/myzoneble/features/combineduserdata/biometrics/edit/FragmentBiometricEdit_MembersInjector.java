/*
 * Fills the biometric edit fragment's viewModel field. create or the constructor keeps the
 * Provider it is given. Each injectMembers call fetches one IBiometricEditViewModel from that
 * Provider and writes it through injectViewModel.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit;

import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.IBiometricEditViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBiometricEdit_MembersInjector implements MembersInjector<FragmentBiometricEdit> {
  private final Provider<IBiometricEditViewModel> viewModelProvider;

  public FragmentBiometricEdit_MembersInjector(
      Provider<IBiometricEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBiometricEdit> create(
      Provider<IBiometricEditViewModel> viewModelProvider) {
    return new FragmentBiometricEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBiometricEdit instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentBiometricEdit instance,
      IBiometricEditViewModel viewModel) {
    // The field is assigned directly, so the fragment's viewModel cannot be private. Until
    // injection runs, the field keeps its earlier value.
    instance.viewModel = viewModel;
  }
}
