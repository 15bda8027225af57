/*
 * Adapts MyStatsModule's no-argument cache method to the Factory interface so a component can
 * request an IMyStatsCache: get() and the static provideInstance both lead into
 * proxyProvideMyStatsCache, which calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.mystats.cache.IMyStatsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IMyStatsCache from MyStatsModule.provideMyStatsCache; nothing is cached here.
 */
public final class MyStatsModule_ProvideMyStatsCacheFactory
    implements Factory<IMyStatsCache> {
  private final MyStatsModule module;

  public MyStatsModule_ProvideMyStatsCacheFactory(MyStatsModule module) {
    this.module = module;
  }

  @Override
  public IMyStatsCache get() {
    return provideInstance(module);
  }

  public static IMyStatsCache provideInstance(MyStatsModule module) {
    return proxyProvideMyStatsCache(module);
  }

  public static MyStatsModule_ProvideMyStatsCacheFactory create(MyStatsModule module) {
    return new MyStatsModule_ProvideMyStatsCacheFactory(module);
  }

  public static IMyStatsCache proxyProvideMyStatsCache(MyStatsModule instance) {
    // A null from provideMyStatsCache throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideMyStatsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
