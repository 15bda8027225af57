/*
 * Lets Dagger fill the hourly data fragment's view model and observers fields. injectMembers
 * fetches one instance from each provider, view model first and observers second, and passes each
 * to a static inject method that assigns the fragment field directly. Those static methods can
 * also set a single field on their own, without going through a provider.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view;

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ISettingsMzMotionHourlyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsMzMotionHourly_MembersInjector implements MembersInjector<FragmentSettingsMzMotionHourly> {
  /**
   * get is called on each injection, so whether fragments share a view model depends on the
   * binding's scope.
   */
  private final Provider<ISettingsMzMotionHourlyViewModel> settingsMzMotionHourlyViewModelProvider;

  private final Provider<ISettingsMzMotionHourlyObservers> observersProvider;

  public FragmentSettingsMzMotionHourly_MembersInjector(
      Provider<ISettingsMzMotionHourlyViewModel> settingsMzMotionHourlyViewModelProvider,
      Provider<ISettingsMzMotionHourlyObservers> observersProvider) {
    this.settingsMzMotionHourlyViewModelProvider = settingsMzMotionHourlyViewModelProvider;
    this.observersProvider = observersProvider;
  }

  public static MembersInjector<FragmentSettingsMzMotionHourly> create(
      Provider<ISettingsMzMotionHourlyViewModel> settingsMzMotionHourlyViewModelProvider,
      Provider<ISettingsMzMotionHourlyObservers> observersProvider) {
    return new FragmentSettingsMzMotionHourly_MembersInjector(settingsMzMotionHourlyViewModelProvider, observersProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsMzMotionHourly instance) {
    injectSettingsMzMotionHourlyViewModel(instance, settingsMzMotionHourlyViewModelProvider.get());
    injectObservers(instance, observersProvider.get());
  }

  public static void injectSettingsMzMotionHourlyViewModel(
      FragmentSettingsMzMotionHourly instance,
      ISettingsMzMotionHourlyViewModel settingsMzMotionHourlyViewModel) {
    // Because the field is assigned directly, the fragment field cannot be private. Both classes
    // sit in this package, so package visibility is enough.
    instance.settingsMzMotionHourlyViewModel = settingsMzMotionHourlyViewModel;
  }

  public static void injectObservers(FragmentSettingsMzMotionHourly instance,
      ISettingsMzMotionHourlyObservers observers) {
    instance.observers = observers;
  }
}
