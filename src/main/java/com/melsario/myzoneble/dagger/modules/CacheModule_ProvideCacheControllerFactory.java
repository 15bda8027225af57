/*
 * Asks CacheModule.provideCacheController for an ICacheController each time get() runs. No
 * Provider is involved, because the module method takes no arguments. The static proxy method is
 * the one place where the module is called and null is refused.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.help.ICacheController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ICacheController from CacheModule.provideCacheController; nothing is cached here.
 */
public final class CacheModule_ProvideCacheControllerFactory
    implements Factory<ICacheController> {
  /**
   * Every get() calls into this same module object.
   */
  private final CacheModule module;

  public CacheModule_ProvideCacheControllerFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ICacheController get() {
    return provideInstance(module);
  }

  public static ICacheController provideInstance(CacheModule module) {
    return proxyProvideCacheController(module);
  }

  public static CacheModule_ProvideCacheControllerFactory create(CacheModule module) {
    return new CacheModule_ProvideCacheControllerFactory(module);
  }

  public static ICacheController proxyProvideCacheController(CacheModule instance) {
    // A null controller from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCacheController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
