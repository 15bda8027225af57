/*
 * Supplies the main settings view model from a shared-preferences API. get() passes the stored
 * module and provider to provideInstance, which resolves the API once per call.
 * proxyProvideSettingsViewModel then calls the module and refuses null.
 */
package com.melsario.myzoneble.dagger.modules.settings;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.settings.main.ISettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISettingsViewModel from SettingsModule.provideSettingsViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class SettingsModule_ProvideSettingsViewModelFactory
    implements Factory<ISettingsViewModel> {
  /**
   * Module invoked on every get(); its provideSettingsViewModel decides what each view model
   * receives.
   */
  private final SettingsModule module;

  /**
   * Resolved again for each view model built; the factory itself caches nothing.
   */
  private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;

  public SettingsModule_ProvideSettingsViewModelFactory(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    this.module = module;
    this.sharedPreferencesApiProvider = sharedPreferencesApiProvider;
  }

  @Override
  public ISettingsViewModel get() {
    return provideInstance(module, sharedPreferencesApiProvider);
  }

  public static ISettingsViewModel provideInstance(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    // Resolving at call time keeps construction of the factory free of any preference access.
    return proxyProvideSettingsViewModel(module, sharedPreferencesApiProvider.get());
  }

  public static SettingsModule_ProvideSettingsViewModelFactory create(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    return new SettingsModule_ProvideSettingsViewModelFactory(module, sharedPreferencesApiProvider);
  }

  public static ISettingsViewModel proxyProvideSettingsViewModel(SettingsModule instance,
      ISharedPreferencesApi sharedPreferencesApi) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(sharedPreferencesApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
