/*
 * Places the appearance screen's view model into the fragment from a Dagger Provider.
 * injectMembers fetches one instance through get() and hands it to injectViewModel, which writes
 * the fragment's viewModel field directly.
 */
package com.melsario.myzoneble.features.settings_dark_mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsAppearance_MembersInjector implements MembersInjector<FragmentSettingsAppearance> {
  private final Provider<ISettingsAppearanceViewModel> viewModelProvider;

  public FragmentSettingsAppearance_MembersInjector(
      Provider<ISettingsAppearanceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsAppearance> create(
      Provider<ISettingsAppearanceViewModel> viewModelProvider) {
    return new FragmentSettingsAppearance_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsAppearance instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a view model can be set without any Provider. The plain field write compiles only
   * while viewModel is not private in FragmentSettingsAppearance.
   */
  public static void injectViewModel(FragmentSettingsAppearance instance,
      ISettingsAppearanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
