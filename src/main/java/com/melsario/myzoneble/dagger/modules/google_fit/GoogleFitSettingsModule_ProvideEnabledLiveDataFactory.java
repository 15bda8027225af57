/*
 * Supplies GoogleFitEnabledLiveData instances from GoogleFitSettingsModule.provideEnabledLiveData,
 * which takes no arguments. Each get() calls the module again, so this class alone does not make
 * consumers share one live data object. A null result throws a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.data.GoogleFitEnabledLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitSettingsModule_ProvideEnabledLiveDataFactory implements Factory<GoogleFitEnabledLiveData> {
  private final GoogleFitSettingsModule module;

  public GoogleFitSettingsModule_ProvideEnabledLiveDataFactory(GoogleFitSettingsModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitEnabledLiveData get() {
    return provideInstance(module);
  }

  public static GoogleFitEnabledLiveData provideInstance(GoogleFitSettingsModule module) {
    return proxyProvideEnabledLiveData(module);
  }

  public static GoogleFitSettingsModule_ProvideEnabledLiveDataFactory create(
      GoogleFitSettingsModule module) {
    // Only stores the module; the live data is created on the first get() and again on each later
    // call.
    return new GoogleFitSettingsModule_ProvideEnabledLiveDataFactory(module);
  }

  public static GoogleFitEnabledLiveData proxyProvideEnabledLiveData(GoogleFitSettingsModule instance) {
    // checkNotNull passes a non-null live data object through unchanged and throws for null.
    return Preconditions.checkNotNull(instance.provideEnabledLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
