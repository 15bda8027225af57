/*
 * Supplies the settings sounds view model from a shared-preferences API. get() hands the stored
 * module and provider to provideInstance, which resolves the API once per call and passes it to
 * proxyProvideSettingsSoundsViewModel. That method calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.settings;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.settings.sounds.ISettingsSoundsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISettingsSoundsViewModel from SettingsModule.provideSettingsSoundsViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class SettingsModule_ProvideSettingsSoundsViewModelFactory
    implements Factory<ISettingsSoundsViewModel> {
  /**
   * Module whose provideSettingsSoundsViewModel builds every value this factory returns.
   */
  private final SettingsModule module;

  /**
   * Asked once per get(); the factory keeps neither the API nor the view model between calls.
   */
  private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;

  public SettingsModule_ProvideSettingsSoundsViewModelFactory(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    this.module = module;
    this.sharedPreferencesApiProvider = sharedPreferencesApiProvider;
  }

  @Override
  public ISettingsSoundsViewModel get() {
    return provideInstance(module, sharedPreferencesApiProvider);
  }

  public static ISettingsSoundsViewModel provideInstance(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    // The provider is asked here, not in the constructor, so a failure to supply the API appears
    // only when a view model is requested.
    return proxyProvideSettingsSoundsViewModel(module, sharedPreferencesApiProvider.get());
  }

  public static SettingsModule_ProvideSettingsSoundsViewModelFactory create(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    return new SettingsModule_ProvideSettingsSoundsViewModelFactory(module, sharedPreferencesApiProvider);
  }

  public static ISettingsSoundsViewModel proxyProvideSettingsSoundsViewModel(SettingsModule instance,
      ISharedPreferencesApi sharedPreferencesApi) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSettingsSoundsViewModel(sharedPreferencesApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
