/*
 * Supplies IMoveDialogObservers by calling MoveDialogModule.provideMoveDialogObservers through
 * get, provideInstance and proxyProvideMoveDialogObservers, and fails fast if the module returns
 * null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog.IMoveDialogObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveDialogModule_ProvideMoveDialogObserversFactory implements Factory<IMoveDialogObservers> {
  private final MoveDialogModule module;

  public MoveDialogModule_ProvideMoveDialogObserversFactory(MoveDialogModule module) {
    this.module = module;
  }

  @Override
  public IMoveDialogObservers get() {
    return provideInstance(module);
  }

  public static IMoveDialogObservers provideInstance(MoveDialogModule module) {
    return proxyProvideMoveDialogObservers(module);
  }

  public static MoveDialogModule_ProvideMoveDialogObserversFactory create(MoveDialogModule module) {
    return new MoveDialogModule_ProvideMoveDialogObserversFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message when the module returns
   * null, so injection fails at the point of provision instead of passing null onward.
   */
  public static IMoveDialogObservers proxyProvideMoveDialogObservers(MoveDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoveDialogObservers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
