/*
 * Supplies IGoogleFitStore instances directly from
 * GoogleFitManagerModule.provideGoogleFitProvider, which takes no arguments, so this factory holds
 * only the module. Each get() calls the module method again and throws a NullPointerException if
 * it returns null.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitManagerModule_ProvideGoogleFitProviderFactory implements Factory<IGoogleFitStore> {
  private final GoogleFitManagerModule module;

  public GoogleFitManagerModule_ProvideGoogleFitProviderFactory(GoogleFitManagerModule module) {
    this.module = module;
  }

  @Override
  public IGoogleFitStore get() {
    return provideInstance(module);
  }

  public static IGoogleFitStore provideInstance(GoogleFitManagerModule module) {
    return proxyProvideGoogleFitProvider(module);
  }

  public static GoogleFitManagerModule_ProvideGoogleFitProviderFactory create(
      GoogleFitManagerModule module) {
    return new GoogleFitManagerModule_ProvideGoogleFitProviderFactory(module);
  }

  public static IGoogleFitStore proxyProvideGoogleFitProvider(GoogleFitManagerModule instance) {
    // Nothing is cached here, so two get() calls mean two calls to the module method.
    return Preconditions.checkNotNull(instance.provideGoogleFitProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
