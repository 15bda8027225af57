/*
 * Fills the userSupportData field of FragmentSupportLoggedIn from a Dagger provider through
 * injectMembers, or directly with a given value.
 */
package com.melsario.myzoneble.features.support.views;

import com.melsario.myzoneble.features.support.data.UserSupportData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSupportLoggedIn_MembersInjector implements MembersInjector<FragmentSupportLoggedIn> {
  private final Provider<UserSupportData> userSupportDataProvider;

  public FragmentSupportLoggedIn_MembersInjector(
      Provider<UserSupportData> userSupportDataProvider) {
    this.userSupportDataProvider = userSupportDataProvider;
  }

  public static MembersInjector<FragmentSupportLoggedIn> create(
      Provider<UserSupportData> userSupportDataProvider) {
    return new FragmentSupportLoggedIn_MembersInjector(userSupportDataProvider);
  }

  @Override
  public void injectMembers(FragmentSupportLoggedIn instance) {
    // Asks the provider on every call. Repeated injection overwrites the field with whatever the
    // provider returns at that point.
    instance.userSupportData = userSupportDataProvider.get();
  }

  /**
   * Sets the field without going through a provider, for a caller that already holds a
   * UserSupportData.
   */
  public static void injectUserSupportData(FragmentSupportLoggedIn instance,
      UserSupportData userSupportData) {
    instance.userSupportData = userSupportData;
  }
}
