/*
 * Supplies ISharedPreferencesApi instances from GoogleFitManagerModule.provideSharedPreferences,
 * which has no further dependencies. Every get() calls the module method again and rejects a null
 * result with a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitManagerModule_ProvideSharedPreferencesFactory implements Factory<ISharedPreferencesApi> {
  private final GoogleFitManagerModule module;

  public GoogleFitManagerModule_ProvideSharedPreferencesFactory(GoogleFitManagerModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferencesApi get() {
    return provideInstance(module);
  }

  public static ISharedPreferencesApi provideInstance(GoogleFitManagerModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static GoogleFitManagerModule_ProvideSharedPreferencesFactory create(
      GoogleFitManagerModule module) {
    // Only stores the module; nothing is built until get() runs.
    return new GoogleFitManagerModule_ProvideSharedPreferencesFactory(module);
  }

  public static ISharedPreferencesApi proxyProvideSharedPreferences(
      GoogleFitManagerModule instance) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
