/*
 * Fills FragmentSettingsPermissions' navigationDataViewModel field from a Provider. injectMembers
 * asks the provider for a value on each call, and the static injectNavigationDataViewModel
 * performs the assignment itself.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsPermissions_MembersInjector implements MembersInjector<FragmentSettingsPermissions> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentSettingsPermissions_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentSettingsPermissions> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentSettingsPermissions_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsPermissions instance) {
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package.
   */
  public static void injectNavigationDataViewModel(FragmentSettingsPermissions instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
