/*
 * Hands out BiometricsProvider values from ProviderModule.provideBiometricsProvider: get()
 * delegates to provideInstance and then to proxyProvideBiometricsProvider, which takes no
 * dependencies and calls the module directly.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BiometricsProvider from ProviderModule.provideBiometricsProvider; each get() calls
 * the module again and keeps nothing.
 */
public final class ProviderModule_ProvideBiometricsProviderFactory implements Factory<BiometricsProvider> {
  /**
   * Unlike the MyStatsModule factories, this holds a ProviderModule; it is the only state and is
   * fixed at construction.
   */
  private final ProviderModule module;

  public ProviderModule_ProvideBiometricsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public BiometricsProvider get() {
    return provideInstance(module);
  }

  public static BiometricsProvider provideInstance(ProviderModule module) {
    return proxyProvideBiometricsProvider(module);
  }

  public static ProviderModule_ProvideBiometricsProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvideBiometricsProviderFactory(module);
  }

  public static BiometricsProvider proxyProvideBiometricsProvider(ProviderModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBiometricsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
