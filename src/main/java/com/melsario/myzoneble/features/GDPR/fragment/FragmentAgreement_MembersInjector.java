/*
 * Sets the viewModel field of a FragmentAgreement from a Provider. injectMembers asks the provider
 * for one IAgreementFlagFragmentViewModel per call and hands it to injectViewModel, which assigns
 * the field directly. The field therefore has to stay visible to this class and cannot be private.
 */
package com.melsario.myzoneble.features.GDPR.fragment;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAgreement_MembersInjector implements MembersInjector<FragmentAgreement> {
  private final Provider<IAgreementFlagFragmentViewModel> viewModelProvider;

  public FragmentAgreement_MembersInjector(
      Provider<IAgreementFlagFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentAgreement> create(
      Provider<IAgreementFlagFragmentViewModel> viewModelProvider) {
    return new FragmentAgreement_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentAgreement instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentAgreement instance,
      IAgreementFlagFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
