/*
 * Produces the IMZRemoteViewModel by resolving a LiveBoardManager from its provider and handing it
 * to LiveBoardModule.provideMZRemoteViewModel. get() runs through provideInstance into
 * proxyProvideMZRemoteViewModel, and the result is not kept, so each call asks the provider and
 * the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBoardModule_ProvideMZRemoteViewModelFactory implements Factory<IMZRemoteViewModel> {
  private final LiveBoardModule module;

  /**
   * Held unresolved so that the manager, and everything it depends on, is only requested when
   * get() is called.
   */
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  public LiveBoardModule_ProvideMZRemoteViewModelFactory(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    this.module = module;
    this.liveBoardManagerProvider = liveBoardManagerProvider;
  }

  @Override
  public IMZRemoteViewModel get() {
    return provideInstance(module, liveBoardManagerProvider);
  }

  public static IMZRemoteViewModel provideInstance(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    // The manager is fetched first; if that provider throws, the module method is never reached.
    return proxyProvideMZRemoteViewModel(module, liveBoardManagerProvider.get());
  }

  public static LiveBoardModule_ProvideMZRemoteViewModelFactory create(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    return new LiveBoardModule_ProvideMZRemoteViewModelFactory(module, liveBoardManagerProvider);
  }

  public static IMZRemoteViewModel proxyProvideMZRemoteViewModel(LiveBoardModule instance,
      LiveBoardManager liveBoardManager) {
    // Rejects a null view model with NullPointerException and this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideMZRemoteViewModel(liveBoardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
