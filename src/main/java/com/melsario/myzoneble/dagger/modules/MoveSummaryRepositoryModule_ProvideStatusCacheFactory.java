/*
 * Supplies the status cache by calling the module's no-argument provideStatusCache. get,
 * provideInstance and proxyProvideStatusCache form a straight chain with no dependencies to
 * resolve.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveSummaryRepositoryModule_ProvideStatusCacheFactory implements Factory<IStatusCache> {
  private final MoveSummaryRepositoryModule module;

  public MoveSummaryRepositoryModule_ProvideStatusCacheFactory(
      MoveSummaryRepositoryModule module) {
    this.module = module;
  }

  @Override
  public IStatusCache get() {
    return provideInstance(module);
  }

  public static IStatusCache provideInstance(MoveSummaryRepositoryModule module) {
    return proxyProvideStatusCache(module);
  }

  public static MoveSummaryRepositoryModule_ProvideStatusCacheFactory create(
      MoveSummaryRepositoryModule module) {
    return new MoveSummaryRepositoryModule_ProvideStatusCacheFactory(module);
  }

  public static IStatusCache proxyProvideStatusCache(MoveSummaryRepositoryModule instance) {
    // Each call asks the module again, and a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideStatusCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
