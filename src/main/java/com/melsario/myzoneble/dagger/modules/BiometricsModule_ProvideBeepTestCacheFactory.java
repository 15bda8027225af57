/*
 * Adapts BiometricsModule.provideBeepTestCache to a Factory. get() resolves the
 * BeepTestDatabaseProvider through provideInstance and passes it, with the module, to
 * proxyProvideBeepTestCache, which throws NullPointerException if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestCache from BiometricsModule.provideBeepTestCache; each get() asks the
 * providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBeepTestCacheFactory
    implements Factory<IBeepTestCache> {
  private final BiometricsModule module;

  /**
   * Asked once per get(); the cache the module builds receives whatever instance this provider
   * yields at that moment.
   */
  private final Provider<BeepTestDatabaseProvider> dbProviderProvider;

  public BiometricsModule_ProvideBeepTestCacheFactory(BiometricsModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    this.module = module;
    this.dbProviderProvider = dbProviderProvider;
  }

  @Override
  public IBeepTestCache get() {
    return provideInstance(module, dbProviderProvider);
  }

  public static IBeepTestCache provideInstance(BiometricsModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    return proxyProvideBeepTestCache(module, dbProviderProvider.get());
  }

  /**
   * Equivalent to the constructor, so callers can use either; no argument is checked for null
   * here.
   */
  public static BiometricsModule_ProvideBeepTestCacheFactory create(BiometricsModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    return new BiometricsModule_ProvideBeepTestCacheFactory(module, dbProviderProvider);
  }

  public static IBeepTestCache proxyProvideBeepTestCache(BiometricsModule instance,
      BeepTestDatabaseProvider dbProvider) {
    // A non-null cache is returned unchanged.
    return Preconditions.checkNotNull(instance.provideBeepTestCache(dbProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
