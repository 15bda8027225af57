/*
 * Keeps one provider for each injected field of FragmentDeleteAccount, handed in through the
 * constructor or the static create factory. injectMembers reads both providers on each call and
 * passes the values to the two static inject methods, view model first, then user support data.
 * The static methods write one field apiece and can be used alone, with no provider involved.
 */
package com.melsario.myzoneble.features.support.deleteaccount;

import com.melsario.myzoneble.features.support.data.UserSupportData;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a FragmentDeleteAccount, one provider per field, in declaration
 * order.
 */
public final class FragmentDeleteAccount_MembersInjector implements MembersInjector<FragmentDeleteAccount> {
  private final Provider<IDeleteAccountViewModel> viewModelProvider;

  private final Provider<UserSupportData> userSupportDataProvider;

  public FragmentDeleteAccount_MembersInjector(Provider<IDeleteAccountViewModel> viewModelProvider,
      Provider<UserSupportData> userSupportDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userSupportDataProvider = userSupportDataProvider;
  }

  public static MembersInjector<FragmentDeleteAccount> create(
      Provider<IDeleteAccountViewModel> viewModelProvider,
      Provider<UserSupportData> userSupportDataProvider) {
    return new FragmentDeleteAccount_MembersInjector(viewModelProvider, userSupportDataProvider);
  }

  @Override
  public void injectMembers(FragmentDeleteAccount instance) {
    // get() runs on each injection, so whether two fragments get the same view model depends on
    // how the provider is scoped, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectUserSupportData(instance, userSupportDataProvider.get());
  }

  public static void injectViewModel(FragmentDeleteAccount instance,
      IDeleteAccountViewModel viewModel) {
    // The value is stored as given, with no null check here.
    instance.viewModel = viewModel;
  }

  public static void injectUserSupportData(FragmentDeleteAccount instance,
      UserSupportData userSupportData) {
    instance.userSupportData = userSupportData;
  }
}
