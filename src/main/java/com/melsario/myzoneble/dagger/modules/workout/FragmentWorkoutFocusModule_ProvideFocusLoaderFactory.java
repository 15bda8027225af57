/*
 * Creates a tile focus loader from a SharedPreferencesUtil. get() passes the stored Provider to
 * provideInstance, which resolves it once per call. proxyProvideFocusLoader then asks the module
 * to build the loader and rejects null. The saver factory in this package takes the same
 * dependency type, and whether both get one shared instance depends on the Provider each is given.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ITileFocusLoader from FragmentWorkoutFocusModule.provideFocusLoader; each get() asks
 * the providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideFocusLoaderFactory
    implements Factory<ITileFocusLoader> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Supplies the SharedPreferencesUtil that provideFocusLoader receives as its only argument.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public FragmentWorkoutFocusModule_ProvideFocusLoaderFactory(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public ITileFocusLoader get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static ITileFocusLoader provideInstance(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The SharedPreferencesUtil is fetched on every call, so each get() can hand the module a
    // different instance when the Provider does not cache.
    return proxyProvideFocusLoader(module, sharedPreferencesUtilProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideFocusLoaderFactory create(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new FragmentWorkoutFocusModule_ProvideFocusLoaderFactory(module, sharedPreferencesUtilProvider);
  }

  public static ITileFocusLoader proxyProvideFocusLoader(FragmentWorkoutFocusModule instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A null result throws a NullPointerException here, so a loader is always present when the
    // repository factory asks for one.
    return Preconditions.checkNotNull(instance.provideFocusLoader(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
