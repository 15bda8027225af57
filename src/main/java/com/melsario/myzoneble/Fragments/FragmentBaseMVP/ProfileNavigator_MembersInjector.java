/*
 * Dagger members injector for ProfileNavigator: it holds a Provider for INavigationDataViewModel.
 * On each injectMembers call, it takes one instance from the provider and writes it straight into
 * the navigator's package-private field. The static injectNavigationDataViewModel does the same
 * assignment with an instance already in hand.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNavigator_MembersInjector implements MembersInjector<ProfileNavigator> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public ProfileNavigator_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<ProfileNavigator> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new ProfileNavigator_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileNavigator instance) {
    // get() is called once per injection, so each navigator receives whatever the provider
    // supplies at that moment.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(ProfileNavigator instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
