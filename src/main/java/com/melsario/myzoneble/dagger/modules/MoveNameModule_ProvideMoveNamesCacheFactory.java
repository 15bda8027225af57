/*
 * Supplies a MoveNamesDataCache that MoveNameModule builds from a MoveNamesDbProvider and a
 * MoveNameSharedPreference, the same two types the neighbouring factories in this package produce.
 * get() passes the stored providers to provideInstance, which resolves them and calls
 * proxyProvideMoveNamesCache. That method asks the module for the cache and rejects a null result.
 * The factory holds only the module and the two providers, so every get() builds through the
 * module afresh.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache;
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNameSharedPreference;
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNamesDbProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveNameModule_ProvideMoveNamesCacheFactory
    implements Factory<MoveNamesDataCache> {

  private final MoveNameModule module;

  private final Provider<MoveNamesDbProvider> moveNamesDbProvider;

  private final Provider<MoveNameSharedPreference> moveNameSharedPreferenceProvider;

  public MoveNameModule_ProvideMoveNamesCacheFactory(MoveNameModule module,
      Provider<MoveNamesDbProvider> moveNamesDbProvider,
      Provider<MoveNameSharedPreference> moveNameSharedPreferenceProvider) {
    this.module = module;
    this.moveNamesDbProvider = moveNamesDbProvider;
    this.moveNameSharedPreferenceProvider = moveNameSharedPreferenceProvider;
  }

  @Override
  public MoveNamesDataCache get() {
    return provideInstance(module, moveNamesDbProvider, moveNameSharedPreferenceProvider);
  }

  public static MoveNamesDataCache provideInstance(MoveNameModule module,
      Provider<MoveNamesDbProvider> moveNamesDbProvider,
      Provider<MoveNameSharedPreference> moveNameSharedPreferenceProvider) {
    // The database provider is resolved first and the shared preference second, since arguments
    // run left to right. A failure in the first skips both the second and the module call.
    return proxyProvideMoveNamesCache(module, moveNamesDbProvider.get(), moveNameSharedPreferenceProvider.get());
  }

  public static MoveNameModule_ProvideMoveNamesCacheFactory create(MoveNameModule module,
      Provider<MoveNamesDbProvider> moveNamesDbProvider,
      Provider<MoveNameSharedPreference> moveNameSharedPreferenceProvider) {
    return new MoveNameModule_ProvideMoveNamesCacheFactory(module, moveNamesDbProvider, moveNameSharedPreferenceProvider);
  }

  public static MoveNamesDataCache proxyProvideMoveNamesCache(MoveNameModule instance,
      MoveNamesDbProvider moveNamesDbProvider,
      MoveNameSharedPreference moveNameSharedPreference) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMoveNamesCache(moveNamesDbProvider, moveNameSharedPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
