/*
 * Supplies GoogleFitAuthErrorLiveData instances from GoogleFitSettingsModule.provideErrorLiveData,
 * which takes no arguments. Each get() calls the module again, so this class alone does not make
 * consumers share one live data object. A null result throws a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.data.GoogleFitAuthErrorLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitSettingsModule_ProvideErrorLiveDataFactory implements Factory<GoogleFitAuthErrorLiveData> {
  private final GoogleFitSettingsModule module;

  public GoogleFitSettingsModule_ProvideErrorLiveDataFactory(GoogleFitSettingsModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitAuthErrorLiveData get() {
    return provideInstance(module);
  }

  public static GoogleFitAuthErrorLiveData provideInstance(GoogleFitSettingsModule module) {
    return proxyProvideErrorLiveData(module);
  }

  public static GoogleFitSettingsModule_ProvideErrorLiveDataFactory create(
      GoogleFitSettingsModule module) {
    // Only stores the module; the live data is created on the first get() and again on each later
    // call.
    return new GoogleFitSettingsModule_ProvideErrorLiveDataFactory(module);
  }

  public static GoogleFitAuthErrorLiveData proxyProvideErrorLiveData(
      GoogleFitSettingsModule instance) {
    // checkNotNull passes a non-null live data object through unchanged and throws for null.
    return Preconditions.checkNotNull(instance.provideErrorLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
