/*
 * Fills the viewModel field of a beep test detail fragment. create wraps a provider, and each
 * injectMembers call takes one view model from the provider and assigns it directly through
 * injectViewModel.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDetailBeepTest_MembersInjector implements MembersInjector<FragmentDetailBeepTest> {
  private final Provider<IBeepTestDetailViewModel> viewModelProvider;

  public FragmentDetailBeepTest_MembersInjector(
      Provider<IBeepTestDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentDetailBeepTest> create(
      Provider<IBeepTestDetailViewModel> viewModelProvider) {
    return new FragmentDetailBeepTest_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDetailBeepTest instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentDetailBeepTest instance,
      IBeepTestDetailViewModel viewModel) {
    // Direct field assignment means the field must be visible from this package, and any earlier
    // value is replaced without a null check.
    instance.viewModel = viewModel;
  }
}
