/*
 * Assigns the view model field of FragmentLoginDeepLink from a Dagger provider. The provider is
 * stored by the constructor or by create. injectMembers takes one value from it and writes that
 * value through the static injectViewModel, which can also be used alone.
 */
package com.melsario.myzoneble.Activities.login.deeplink;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentLoginDeepLink_MembersInjector implements MembersInjector<FragmentLoginDeepLink> {
  private final Provider<ILoginDeepLinkViewModel> viewModelProvider;

  public FragmentLoginDeepLink_MembersInjector(
      Provider<ILoginDeepLinkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentLoginDeepLink> create(
      Provider<ILoginDeepLinkViewModel> viewModelProvider) {
    return new FragmentLoginDeepLink_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentLoginDeepLink instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.login.deeplink.FragmentLoginDeepLink.viewModel")
  public static void injectViewModel(FragmentLoginDeepLink instance,
      ILoginDeepLinkViewModel viewModel) {
    // Writes the field directly, replacing any earlier value.
    instance.viewModel = viewModel;
  }
}
