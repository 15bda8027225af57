/*
 * A Dagger members injector for FragmentSettings3 that fills the settings view model and the
 * IRemoteConfig, each from its own provider. The constructor and create take the providers in the
 * same order.
 */
package com.melsario.myzoneble.features.settings.main;

import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a FragmentSettings3, one provider per field, in declaration order.
 */
public final class FragmentSettings3_MembersInjector implements MembersInjector<FragmentSettings3> {
  private final Provider<ISettingsViewModel> viewModelProvider;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  /**
   * The two provider types differ, so passing them in swapped positions does not compile.
   */
  public FragmentSettings3_MembersInjector(Provider<ISettingsViewModel> viewModelProvider,
      Provider<IRemoteConfig> remoteConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<FragmentSettings3> create(Provider<ISettingsViewModel> viewModelProvider,
      Provider<IRemoteConfig> remoteConfigProvider) {
    return new FragmentSettings3_MembersInjector(viewModelProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(FragmentSettings3 instance) {
    // The view model is set before the remote config. Both are plain field writes, so the order
    // matters only if a provider's get has side effects.
    injectViewModel(instance, viewModelProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectViewModel(FragmentSettings3 instance,
      ISettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRemoteConfig(FragmentSettings3 instance,
      IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
