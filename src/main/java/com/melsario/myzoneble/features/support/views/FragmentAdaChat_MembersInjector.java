/*
 * Fills the userSupportData field of FragmentAdaChat from a Dagger provider through injectMembers,
 * or directly with a given value.
 */
package com.melsario.myzoneble.features.support.views;

import com.melsario.myzoneble.features.support.data.UserSupportData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAdaChat_MembersInjector implements MembersInjector<FragmentAdaChat> {
  private final Provider<UserSupportData> userSupportDataProvider;

  public FragmentAdaChat_MembersInjector(Provider<UserSupportData> userSupportDataProvider) {
    this.userSupportDataProvider = userSupportDataProvider;
  }

  public static MembersInjector<FragmentAdaChat> create(
      Provider<UserSupportData> userSupportDataProvider) {
    return new FragmentAdaChat_MembersInjector(userSupportDataProvider);
  }

  @Override
  public void injectMembers(FragmentAdaChat instance) {
    // Asks the provider on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns at that point.
    instance.userSupportData = userSupportDataProvider.get();
  }

  public static void injectUserSupportData(FragmentAdaChat instance,
      UserSupportData userSupportData) {
    instance.userSupportData = userSupportData;
  }
}
