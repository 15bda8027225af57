/*
 * Creates a tile focus saver from a SharedPreferencesUtil, in the same way as the loader factory.
 * get() passes its Provider to provideInstance, which resolves it and calls
 * proxyProvideFocusSaver. The module builds the saver there, and a null result is refused. The
 * resulting saver type is what the dialog focus repository factory asks for through its own
 * Provider.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ITileFocusSaver from FragmentWorkoutFocusModule.provideFocusSaver; each get() asks the
 * providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideFocusSaverFactory
    implements Factory<ITileFocusSaver> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Supplies the SharedPreferencesUtil that provideFocusSaver receives as its only argument.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public FragmentWorkoutFocusModule_ProvideFocusSaverFactory(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public ITileFocusSaver get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static ITileFocusSaver provideInstance(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The SharedPreferencesUtil is fetched per call, so repeated get() calls reuse a single
    // instance only if this Provider does.
    return proxyProvideFocusSaver(module, sharedPreferencesUtilProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideFocusSaverFactory create(FragmentWorkoutFocusModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new FragmentWorkoutFocusModule_ProvideFocusSaverFactory(module, sharedPreferencesUtilProvider);
  }

  public static ITileFocusSaver proxyProvideFocusSaver(FragmentWorkoutFocusModule instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A null from provideFocusSaver throws a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.provideFocusSaver(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
