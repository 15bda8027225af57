/*
 * Fills the viewModel field of an OAuthWebView with an IABCFinancialOAuthViewModel from a
 * Provider. Each injectMembers call fetches one value and passes it to the static injectViewModel.
 * That method assigns the field directly, so callers holding a view model already can set it
 * without a provider.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views;

import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuthWebView_MembersInjector implements MembersInjector<OAuthWebView> {
  private final Provider<IABCFinancialOAuthViewModel> viewModelProvider;

  public OAuthWebView_MembersInjector(Provider<IABCFinancialOAuthViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OAuthWebView> create(
      Provider<IABCFinancialOAuthViewModel> viewModelProvider) {
    return new OAuthWebView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OAuthWebView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OAuthWebView instance,
      IABCFinancialOAuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
