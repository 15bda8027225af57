/*
 * Sets the viewModel field of an AgreementService from a Provider. injectMembers takes one value
 * from the provider per call and passes it to injectViewModel, which writes the field directly.
 * For that reason the field must stay reachable from this package rather than private.
 */
package com.melsario.myzoneble.features.GDPR;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementService_MembersInjector implements MembersInjector<AgreementService> {
  private final Provider<IAgreementServiceViewModel> viewModelProvider;

  public AgreementService_MembersInjector(Provider<IAgreementServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AgreementService> create(
      Provider<IAgreementServiceViewModel> viewModelProvider) {
    return new AgreementService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AgreementService instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AgreementService instance,
      IAgreementServiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
