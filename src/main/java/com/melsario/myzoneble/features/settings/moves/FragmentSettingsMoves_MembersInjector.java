/*
 * Dagger member injector for the moves settings fragment. On injectMembers it takes one view model
 * from the held Provider and writes it into the fragment's viewModel field through the static
 * injectViewModel.
 */
package com.melsario.myzoneble.features.settings.moves;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsMoves_MembersInjector implements MembersInjector<FragmentSettingsMoves> {
  private final Provider<ISettingsMovesViewModel> viewModelProvider;

  public FragmentSettingsMoves_MembersInjector(
      Provider<ISettingsMovesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsMoves> create(
      Provider<ISettingsMovesViewModel> viewModelProvider) {
    return new FragmentSettingsMoves_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsMoves instance) {
    // get() runs once per injection, so whether several fragments share one view model depends on
    // the provider's binding, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSettingsMoves instance,
      ISettingsMovesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
