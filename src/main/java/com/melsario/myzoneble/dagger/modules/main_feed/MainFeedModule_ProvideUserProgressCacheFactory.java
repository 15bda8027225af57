/*
 * Supplies an IUserProgressCache from MainFeedModule.provideUserProgressCache, which needs no
 * inputs; get() passes through the static provideInstance to the static proxy, which calls the
 * module on every request and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideUserProgressCacheFactory implements Factory<IUserProgressCache> {
  private final MainFeedModule module;

  public MainFeedModule_ProvideUserProgressCacheFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public IUserProgressCache get() {
    return provideInstance(module);
  }

  public static IUserProgressCache provideInstance(MainFeedModule module) {
    return proxyProvideUserProgressCache(module);
  }

  /**
   * Static equivalent of the constructor, taking the module the provides method is called on.
   */
  public static MainFeedModule_ProvideUserProgressCacheFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvideUserProgressCacheFactory(module);
  }

  public static IUserProgressCache proxyProvideUserProgressCache(MainFeedModule instance) {
    return Preconditions.checkNotNull(instance.provideUserProgressCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
