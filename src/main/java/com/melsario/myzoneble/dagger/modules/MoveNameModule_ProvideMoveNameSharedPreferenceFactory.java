/*
 * Supplies a MoveNameSharedPreference by calling MoveNameModule.provideMoveNameSharedPreference,
 * which takes no other inputs. get(), provideInstance and the proxy method pass the module
 * straight through, and the result is null-checked on the way out.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNameSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveNameModule_ProvideMoveNameSharedPreferenceFactory
    implements Factory<MoveNameSharedPreference> {

  private final MoveNameModule module;

  public MoveNameModule_ProvideMoveNameSharedPreferenceFactory(MoveNameModule module) {
    this.module = module;
  }

  @Override
  public MoveNameSharedPreference get() {
    return provideInstance(module);
  }

  public static MoveNameSharedPreference provideInstance(MoveNameModule module) {
    return proxyProvideMoveNameSharedPreference(module);
  }

  public static MoveNameModule_ProvideMoveNameSharedPreferenceFactory create(
      MoveNameModule module) {
    return new MoveNameModule_ProvideMoveNameSharedPreferenceFactory(module);
  }

  public static MoveNameSharedPreference proxyProvideMoveNameSharedPreference(
      MoveNameModule instance) {
    // The factory stores nothing but the module, so each call reaches the module again. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoveNameSharedPreference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
