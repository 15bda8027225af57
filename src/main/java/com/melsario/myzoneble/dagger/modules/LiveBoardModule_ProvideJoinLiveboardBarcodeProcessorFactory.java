/*
 * Obtains a JoinLiveboardBarcodeProcessor from
 * LiveBoardModule.provideJoinLiveboardBarcodeProcessor. get() goes through the static
 * provideInstance to the static proxy method, which makes the argument-free module call and
 * refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.live_board.JoinLiveboardBarcodeProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies JoinLiveboardBarcodeProcessor from LiveBoardModule; each get() calls the module
 * again and keeps nothing.
 */
public final class LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory implements Factory<JoinLiveboardBarcodeProcessor> {
  /**
   * Shared by reference, so any state the module holds carries over between calls.
   */
  private final LiveBoardModule module;

  public LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory(LiveBoardModule module) {
    this.module = module;
  }

  @Override
  public JoinLiveboardBarcodeProcessor get() {
    return provideInstance(module);
  }

  /**
   * Present so callers with only a module can get the same checked result as get().
   */
  public static JoinLiveboardBarcodeProcessor provideInstance(LiveBoardModule module) {
    return proxyProvideJoinLiveboardBarcodeProcessor(module);
  }

  /**
   * Static equivalent of the constructor; it does not call the module.
   */
  public static LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory create(LiveBoardModule module) {
    return new LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory(module);
  }

  public static JoinLiveboardBarcodeProcessor proxyProvideJoinLiveboardBarcodeProcessor(LiveBoardModule instance) {
    // A null processor makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJoinLiveboardBarcodeProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
