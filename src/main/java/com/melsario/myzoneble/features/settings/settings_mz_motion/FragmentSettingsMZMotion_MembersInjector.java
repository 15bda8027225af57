/*
 * Lets Dagger fill the MZ Motion settings fragment's observers and viewModel fields from two
 * providers. injectMembers asks each provider once per call, observers first and then viewModel.
 * Each static inject method assigns one field directly, so those fragment fields cannot be private
 * and must be visible within this package.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsMZMotion_MembersInjector implements MembersInjector<FragmentSettingsMZMotion> {
  private final Provider<ISettingsMZMotionObservers> observersProvider;

  private final Provider<ISettingsMZMotionViewModel> viewModelProvider;

  public FragmentSettingsMZMotion_MembersInjector(
      Provider<ISettingsMZMotionObservers> observersProvider,
      Provider<ISettingsMZMotionViewModel> viewModelProvider) {
    this.observersProvider = observersProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsMZMotion> create(
      Provider<ISettingsMZMotionObservers> observersProvider,
      Provider<ISettingsMZMotionViewModel> viewModelProvider) {
    return new FragmentSettingsMZMotion_MembersInjector(observersProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsMZMotion instance) {
    // Both steps are plain field assignments, so nothing here depends on observers being set
    // before the view model.
    injectObservers(instance, observersProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectObservers(FragmentSettingsMZMotion instance,
      ISettingsMZMotionObservers observers) {
    instance.observers = observers;
  }

  public static void injectViewModel(FragmentSettingsMZMotion instance,
      ISettingsMZMotionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
