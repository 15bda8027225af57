/*
 * A Dagger members injector that fills the fragment's navigationDataViewModel field from a
 * provider. injectMembers asks the provider for a value on each call, and the static helper
 * assigns it.
 */
package com.melsario.myzoneble.Fragments.fragment_friends_of_friends;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFriendsOfFriend_MembersInjector implements MembersInjector<FragmentFriendsOfFriend> {
  /**
   * Asked once per injectMembers call; whether it returns the same instance each time depends on
   * how it is scoped.
   */
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentFriendsOfFriend_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentFriendsOfFriend> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentFriendsOfFriend_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFriendsOfFriend instance) {
    // The fragment calls inject at the start of initialize, which is what makes the field usable
    // there.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(FragmentFriendsOfFriend instance,
      INavigationDataViewModel navigationDataViewModel) {
    // Assigns the field directly, which works because the field has package visibility and this
    // class is in the same package.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
