/*
 * Gets the Spotify database straight from the module, with no dependencies. get() passes through
 * provideInstance to proxyProvideSpotifyDatabase, which rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpotifyDatabase from SpotifyModule.provideSpotifyDatabase; nothing is cached here.
 */
public final class SpotifyModule_ProvideSpotifyDatabaseFactory
    implements Factory<SpotifyDatabase> {
  /**
   * Stored unchecked, so a null module fails only when get() calls into it.
   */
  private final SpotifyModule module;

  public SpotifyModule_ProvideSpotifyDatabaseFactory(SpotifyModule module) {
    this.module = module;
  }

  @Override
  public SpotifyDatabase get() {
    return provideInstance(module);
  }

  public static SpotifyDatabase provideInstance(SpotifyModule module) {
    return proxyProvideSpotifyDatabase(module);
  }

  public static SpotifyModule_ProvideSpotifyDatabaseFactory create(SpotifyModule module) {
    return new SpotifyModule_ProvideSpotifyDatabaseFactory(module);
  }

  public static SpotifyDatabase proxyProvideSpotifyDatabase(SpotifyModule instance) {
    // A null from provideSpotifyDatabase throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSpotifyDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
