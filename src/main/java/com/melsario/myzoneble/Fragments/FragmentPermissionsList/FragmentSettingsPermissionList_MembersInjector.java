/*
 * Writes dependencies into the fragment's public injected fields. injectMembers takes one value
 * from the navigation data view model provider per call and assigns it. The static helpers assign
 * a value the caller already holds.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

import com.melsario.myzoneble.features.settings.preferences.IPreferenceViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsPermissionList_MembersInjector implements MembersInjector<FragmentSettingsPermissionList> {
  /**
   * Read once on each injectMembers call, never at construction.
   */
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentSettingsPermissionList_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentSettingsPermissionList> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentSettingsPermissionList_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsPermissionList instance) {
    // Provider.get runs on each injection, so whether instances are shared depends on how the
    // binding is scoped.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(
      FragmentSettingsPermissionList instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }

  /**
   * Takes a ready value rather than a provider and assigns it straight to the field.
   */
  public static void injectPreferenceViewModel(
      FragmentSettingsPermissionList instance, IPreferenceViewModel preferenceViewModel) {
    instance.preferenceViewModel = preferenceViewModel;
  }
}
