/*
 * Returns the ILiveBoardSocket from LiveBoardModule.provideLiveBoardSocket: get() passes through
 * provideInstance to proxyProvideLiveBoardSocket, which needs no inputs besides the module and
 * stores nothing between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.live_board.ILiveBoardSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBoardModule_ProvideLiveBoardSocketFactory implements Factory<ILiveBoardSocket> {
  private final LiveBoardModule module;

  public LiveBoardModule_ProvideLiveBoardSocketFactory(LiveBoardModule module) {
    this.module = module;
  }

  @Override
  public ILiveBoardSocket get() {
    return provideInstance(module);
  }

  public static ILiveBoardSocket provideInstance(LiveBoardModule module) {
    return proxyProvideLiveBoardSocket(module);
  }

  public static LiveBoardModule_ProvideLiveBoardSocketFactory create(LiveBoardModule module) {
    return new LiveBoardModule_ProvideLiveBoardSocketFactory(module);
  }

  public static ILiveBoardSocket proxyProvideLiveBoardSocket(LiveBoardModule instance) {
    // A null socket from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveBoardSocket(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
