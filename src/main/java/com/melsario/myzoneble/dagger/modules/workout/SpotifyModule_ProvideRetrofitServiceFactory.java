/*
 * Gets the Spotify Retrofit service straight from the module, with no dependencies. get(),
 * provideInstance and proxyProvideRetrofitService form one call chain that ends in a non-null
 * check.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpotifyRetrofitService from SpotifyModule.provideRetrofitService; nothing is cached
 * here.
 */
public final class SpotifyModule_ProvideRetrofitServiceFactory
    implements Factory<SpotifyRetrofitService> {
  /**
   * Not null-checked on construction. A null module throws a NullPointerException on the first
   * get().
   */
  private final SpotifyModule module;

  public SpotifyModule_ProvideRetrofitServiceFactory(SpotifyModule module) {
    this.module = module;
  }

  @Override
  public SpotifyRetrofitService get() {
    return provideInstance(module);
  }

  public static SpotifyRetrofitService provideInstance(SpotifyModule module) {
    return proxyProvideRetrofitService(module);
  }

  public static SpotifyModule_ProvideRetrofitServiceFactory create(SpotifyModule module) {
    return new SpotifyModule_ProvideRetrofitServiceFactory(module);
  }

  public static SpotifyRetrofitService proxyProvideRetrofitService(SpotifyModule instance) {
    // A null from provideRetrofitService throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
