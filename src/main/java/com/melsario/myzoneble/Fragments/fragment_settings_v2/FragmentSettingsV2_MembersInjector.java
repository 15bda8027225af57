/*
 * Injects an IWooshkaViewModel into a FragmentSettingsV2 through Dagger. The provider given at
 * construction is asked for a value on each injectMembers call, and the static
 * injectWooshkaViewModel writes that value straight into the fragment's field.
 */
package com.melsario.myzoneble.Fragments.fragment_settings_v2;

import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsV2_MembersInjector implements MembersInjector<FragmentSettingsV2> {
  private final Provider<IWooshkaViewModel> wooshkaViewModelProvider;

  public FragmentSettingsV2_MembersInjector(
      Provider<IWooshkaViewModel> wooshkaViewModelProvider) {
    this.wooshkaViewModelProvider = wooshkaViewModelProvider;
  }

  public static MembersInjector<FragmentSettingsV2> create(
      Provider<IWooshkaViewModel> wooshkaViewModelProvider) {
    return new FragmentSettingsV2_MembersInjector(wooshkaViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsV2 instance) {
    injectWooshkaViewModel(instance, wooshkaViewModelProvider.get());
  }

  public static void injectWooshkaViewModel(FragmentSettingsV2 instance,
      IWooshkaViewModel wooshkaViewModel) {
    // This is a direct field assignment, so wooshkaViewModel must not be private. No null check is
    // made on the value.
    instance.wooshkaViewModel = wooshkaViewModel;
  }
}
