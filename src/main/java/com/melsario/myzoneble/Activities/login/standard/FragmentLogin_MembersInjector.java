/*
 * Assigns the view model field of FragmentLogin from a Dagger provider. The constructor or create
 * stores the provider, and injectMembers takes one value from it and passes it to the static
 * injectViewModel, which writes the field directly.
 */
package com.melsario.myzoneble.Activities.login.standard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<ILoginViewModel> viewModelProvider;

  public FragmentLogin_MembersInjector(Provider<ILoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentLogin> create(
      Provider<ILoginViewModel> viewModelProvider) {
    return new FragmentLogin_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // Each call asks the provider again, so the result depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.login.standard.FragmentLogin.viewModel")
  public static void injectViewModel(FragmentLogin instance, ILoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
