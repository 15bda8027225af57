/*
 * Lets Dagger fill the email preferences fragment's viewModel field. injectMembers pulls one
 * ISettingsEmailPreferencesViewModel from the provider and hands it to injectViewModel, which
 * assigns the field directly. The static injectViewModel can also set the field without a
 * provider.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.ui;

import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsEmailPreferences_MembersInjector implements MembersInjector<FragmentSettingsEmailPreferences> {
  private final Provider<ISettingsEmailPreferencesViewModel> viewModelProvider;

  public FragmentSettingsEmailPreferences_MembersInjector(
      Provider<ISettingsEmailPreferencesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsEmailPreferences> create(
      Provider<ISettingsEmailPreferencesViewModel> viewModelProvider) {
    return new FragmentSettingsEmailPreferences_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsEmailPreferences instance) {
    // get runs on every injection, so whether two fragments share one view model depends on how
    // the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSettingsEmailPreferences instance,
      ISettingsEmailPreferencesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
