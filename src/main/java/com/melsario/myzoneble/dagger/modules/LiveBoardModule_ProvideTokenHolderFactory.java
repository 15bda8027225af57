/*
 * Supplies the ITokenHolder from LiveBoardModule.provideTokenHolder through the get(),
 * provideInstance and proxyProvideTokenHolder chain, with no other inputs and no stored result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Globals.ITokenHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBoardModule_ProvideTokenHolderFactory implements Factory<ITokenHolder> {
  private final LiveBoardModule module;

  public LiveBoardModule_ProvideTokenHolderFactory(LiveBoardModule module) {
    this.module = module;
  }

  @Override
  public ITokenHolder get() {
    return provideInstance(module);
  }

  public static ITokenHolder provideInstance(LiveBoardModule module) {
    return proxyProvideTokenHolder(module);
  }

  public static LiveBoardModule_ProvideTokenHolderFactory create(LiveBoardModule module) {
    return new LiveBoardModule_ProvideTokenHolderFactory(module);
  }

  public static ITokenHolder proxyProvideTokenHolder(LiveBoardModule instance) {
    // A null token holder from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
