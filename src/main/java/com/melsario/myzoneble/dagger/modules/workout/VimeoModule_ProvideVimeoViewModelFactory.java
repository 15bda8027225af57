/*
 * Builds a Vimeo view model from a LiveBoardManager. get() hands the stored Provider to
 * provideInstance, which resolves the manager and calls proxyProvideVimeoViewModel. That method
 * asks the module for the view model and rejects null.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IVimeoViewModel from VimeoModule.provideVimeoViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class VimeoModule_ProvideVimeoViewModelFactory
    implements Factory<IVimeoViewModel> {
  private final VimeoModule module;

  /**
   * Supplies the LiveBoardManager for each get(). Sharing one manager across view models depends
   * on this Provider.
   */
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  public VimeoModule_ProvideVimeoViewModelFactory(VimeoModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    this.module = module;
    this.liveBoardManagerProvider = liveBoardManagerProvider;
  }

  @Override
  public IVimeoViewModel get() {
    return provideInstance(module, liveBoardManagerProvider);
  }

  public static IVimeoViewModel provideInstance(VimeoModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    // The manager is fetched before the module is called, so an exception from the Provider means
    // provideVimeoViewModel never runs.
    return proxyProvideVimeoViewModel(module, liveBoardManagerProvider.get());
  }

  public static VimeoModule_ProvideVimeoViewModelFactory create(VimeoModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    return new VimeoModule_ProvideVimeoViewModelFactory(module, liveBoardManagerProvider);
  }

  public static IVimeoViewModel proxyProvideVimeoViewModel(VimeoModule instance,
      LiveBoardManager liveBoardManager) {
    // A null from provideVimeoViewModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVimeoViewModel(liveBoardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
