/*
 * Hands out the LiveBoardDatabase built by LiveBoardModule.provideLiveBoardDatabase: get() goes
 * through provideInstance to proxyProvideLiveBoardDatabase, which calls the module with no other
 * inputs and keeps no result between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBoardModule_ProvideLiveBoardDatabaseFactory implements Factory<LiveBoardDatabase> {
  private final LiveBoardModule module;

  public LiveBoardModule_ProvideLiveBoardDatabaseFactory(LiveBoardModule module) {
    this.module = module;
  }

  @Override
  public LiveBoardDatabase get() {
    return provideInstance(module);
  }

  public static LiveBoardDatabase provideInstance(LiveBoardModule module) {
    return proxyProvideLiveBoardDatabase(module);
  }

  public static LiveBoardModule_ProvideLiveBoardDatabaseFactory create(LiveBoardModule module) {
    return new LiveBoardModule_ProvideLiveBoardDatabaseFactory(module);
  }

  public static LiveBoardDatabase proxyProvideLiveBoardDatabase(LiveBoardModule instance) {
    // A null from the module becomes a NullPointerException that carries this message, instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideLiveBoardDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
