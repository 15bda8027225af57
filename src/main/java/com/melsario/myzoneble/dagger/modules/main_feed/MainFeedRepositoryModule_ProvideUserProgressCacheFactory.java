/*
 * Gets the IUserProgressCache from MainFeedRepositoryModule.provideUserProgressCache, with get(),
 * provideInstance and the proxy method each forwarding to the next; the module method needs no
 * inputs.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IUserProgressCache from MainFeedRepositoryModule.provideUserProgressCache; nothing is
 * cached here.
 */
public final class MainFeedRepositoryModule_ProvideUserProgressCacheFactory
    implements Factory<IUserProgressCache> {
  private final MainFeedRepositoryModule module;

  public MainFeedRepositoryModule_ProvideUserProgressCacheFactory(MainFeedRepositoryModule module) {
    this.module = module;
  }

  @Override
  public IUserProgressCache get() {
    return provideInstance(module);
  }

  public static IUserProgressCache provideInstance(MainFeedRepositoryModule module) {
    return proxyProvideUserProgressCache(module);
  }

  public static MainFeedRepositoryModule_ProvideUserProgressCacheFactory create(MainFeedRepositoryModule module) {
    return new MainFeedRepositoryModule_ProvideUserProgressCacheFactory(module);
  }

  public static IUserProgressCache proxyProvideUserProgressCache(MainFeedRepositoryModule instance) {
    // Turns a null cache from the module into a NullPointerException with this message; whether
    // successive get() calls share one cache depends on the module method alone.
    return Preconditions.checkNotNull(instance.provideUserProgressCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
