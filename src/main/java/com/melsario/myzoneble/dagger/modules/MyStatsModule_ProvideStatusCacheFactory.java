/*
 * Exposes MyStatsModule.provideStatusCache as a Factory of IStatusCache: get() goes to
 * provideInstance and then to proxyProvideStatusCache, which calls the module with no arguments.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.main_feed.cache.status.IStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStatusCache from MyStatsModule.provideStatusCache; nothing is cached here.
 */
public final class MyStatsModule_ProvideStatusCacheFactory
    implements Factory<IStatusCache> {
  /**
   * The only state; it is set once and never replaced.
   */
  private final MyStatsModule module;

  public MyStatsModule_ProvideStatusCacheFactory(MyStatsModule module) {
    this.module = module;
  }

  @Override
  public IStatusCache get() {
    return provideInstance(module);
  }

  public static IStatusCache provideInstance(MyStatsModule module) {
    return proxyProvideStatusCache(module);
  }

  public static MyStatsModule_ProvideStatusCacheFactory create(MyStatsModule module) {
    return new MyStatsModule_ProvideStatusCacheFactory(module);
  }

  public static IStatusCache proxyProvideStatusCache(MyStatsModule instance) {
    // Calls the module on every request; if it returns null, NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(instance.provideStatusCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
