/*
 * Dagger member injector for the sounds settings fragment. injectMembers pulls one view model from
 * the Provider held since construction and assigns it to the fragment's viewModel field via the
 * static injectViewModel.
 */
package com.melsario.myzoneble.features.settings.sounds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsSounds_MembersInjector implements MembersInjector<FragmentSettingsSounds> {
  private final Provider<ISettingsSoundsViewModel> viewModelProvider;

  public FragmentSettingsSounds_MembersInjector(
      Provider<ISettingsSoundsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSettingsSounds> create(
      Provider<ISettingsSoundsViewModel> viewModelProvider) {
    return new FragmentSettingsSounds_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsSounds instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSettingsSounds instance,
      ISettingsSoundsViewModel viewModel) {
    // This is a direct field write, so viewModel must stay visible inside the package; making that
    // field private would stop this line compiling.
    instance.viewModel = viewModel;
  }
}
