/*
 * Supplies the settings moves view model, built by the module from a shared-preferences API. get()
 * passes the stored module and provider to provideInstance, which resolves the API once per call.
 * proxyProvideSettingsMovesViewModel then calls the module and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules.settings;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.settings.moves.ISettingsMovesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISettingsMovesViewModel from SettingsModule.provideSettingsMovesViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class SettingsModule_ProvideSettingsMovesViewModelFactory
    implements Factory<ISettingsMovesViewModel> {
  /**
   * Module whose provideSettingsMovesViewModel runs once for each get().
   */
  private final SettingsModule module;

  /**
   * Asked for a fresh reference on every get(); whether it returns the same object each time
   * depends on how that provider is bound.
   */
  private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;

  public SettingsModule_ProvideSettingsMovesViewModelFactory(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    this.module = module;
    this.sharedPreferencesApiProvider = sharedPreferencesApiProvider;
  }

  @Override
  public ISettingsMovesViewModel get() {
    return provideInstance(module, sharedPreferencesApiProvider);
  }

  public static ISettingsMovesViewModel provideInstance(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    // The API is resolved at call time, not at construction, so creating the factory never touches
    // preferences.
    return proxyProvideSettingsMovesViewModel(module, sharedPreferencesApiProvider.get());
  }

  public static SettingsModule_ProvideSettingsMovesViewModelFactory create(SettingsModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesApiProvider) {
    return new SettingsModule_ProvideSettingsMovesViewModelFactory(module, sharedPreferencesApiProvider);
  }

  public static ISettingsMovesViewModel proxyProvideSettingsMovesViewModel(SettingsModule instance,
      ISharedPreferencesApi sharedPreferencesApi) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsMovesViewModel(sharedPreferencesApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
