/*
 * Dagger members injector that sets UserProfileOpener's navigationDataViewModel field from a
 * provider. create wraps the provider, and injectMembers asks it for a value on each call.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileOpener_MembersInjector implements MembersInjector<UserProfileOpener> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public UserProfileOpener_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<UserProfileOpener> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new UserProfileOpener_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(UserProfileOpener instance) {
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  // Static form of the same assignment for an instance already in hand; it writes the public field
  // directly.
  public static void injectNavigationDataViewModel(UserProfileOpener instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
