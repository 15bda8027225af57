/*
 * Builds the beep test cache by giving one BeepTestDatabaseProvider to the module's
 * provideBeepTestCache. get() hands the stored module and provider to the static provideInstance.
 * That method resolves the database provider and calls proxyProvideBeepTestCache, where the
 * module's result is null-checked.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestCache from BeepTestCacheModule.provideBeepTestCache; each get() asks the
 * providers again and keeps nothing.
 */
public final class BeepTestCacheModule_ProvideBeepTestCacheFactory
    implements Factory<IBeepTestCache> {
  private final BeepTestCacheModule module;

  /**
   * A Provider of BeepTestDatabaseProvider, hence the doubled name; it is asked once per get().
   */
  private final Provider<BeepTestDatabaseProvider> dbProviderProvider;

  public BeepTestCacheModule_ProvideBeepTestCacheFactory(BeepTestCacheModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    this.module = module;
    this.dbProviderProvider = dbProviderProvider;
  }

  @Override
  public IBeepTestCache get() {
    return provideInstance(module, dbProviderProvider);
  }

  public static IBeepTestCache provideInstance(BeepTestCacheModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    // The database provider is resolved before the module runs, so a failure there stops the cache
    // from being built.
    return proxyProvideBeepTestCache(module, dbProviderProvider.get());
  }

  public static BeepTestCacheModule_ProvideBeepTestCacheFactory create(BeepTestCacheModule module,
      Provider<BeepTestDatabaseProvider> dbProviderProvider) {
    return new BeepTestCacheModule_ProvideBeepTestCacheFactory(module, dbProviderProvider);
  }

  public static IBeepTestCache proxyProvideBeepTestCache(BeepTestCacheModule instance,
      BeepTestDatabaseProvider dbProvider) {
    // A null cache from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBeepTestCache(dbProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
