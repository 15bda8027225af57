/*
 * Supplies an IStatusCache from MainFeedModule.provideStatusCache, which takes no arguments; get()
 * goes through the static provideInstance to the static proxy, which calls the module and rejects
 * a null result.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideStatusCacheFactory implements Factory<IStatusCache> {
  private final MainFeedModule module;

  public MainFeedModule_ProvideStatusCacheFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public IStatusCache get() {
    return provideInstance(module);
  }

  public static IStatusCache provideInstance(MainFeedModule module) {
    return proxyProvideStatusCache(module);
  }

  public static MainFeedModule_ProvideStatusCacheFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvideStatusCacheFactory(module);
  }

  public static IStatusCache proxyProvideStatusCache(MainFeedModule instance) {
    // A null return from provideStatusCache raises a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideStatusCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
