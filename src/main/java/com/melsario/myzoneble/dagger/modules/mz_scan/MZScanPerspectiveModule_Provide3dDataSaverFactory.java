/*
 * Supplies the IMzScan3dConfirationSaver by passing a SharedPreferencesUtil from its provider to
 * MZScanPerspectiveModule.provide3dDataSaver. get runs through provideInstance and then
 * proxyProvide3dDataSaver. The saver is one of the inputs of the 3d alert view model factory and
 * pairs with the loader used by the 3d button view model.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_Provide3dDataSaverFactory implements Factory<IMzScan3dConfirationSaver> {
  private final MZScanPerspectiveModule module;

  /**
   * Held as a Provider so the preferences object is fetched at get time, not when the factory is
   * built.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public MZScanPerspectiveModule_Provide3dDataSaverFactory(MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public IMzScan3dConfirationSaver get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static IMzScan3dConfirationSaver provideInstance(MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The provider is queried once per call, and its result is not stored.
    return proxyProvide3dDataSaver(module, sharedPreferencesUtilProvider.get());
  }

  public static MZScanPerspectiveModule_Provide3dDataSaverFactory create(
      MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new MZScanPerspectiveModule_Provide3dDataSaverFactory(module, sharedPreferencesUtilProvider);
  }

  public static IMzScan3dConfirationSaver proxyProvide3dDataSaver(
      MZScanPerspectiveModule instance, SharedPreferencesUtil sharedPreferencesUtil) {
    // A null saver from provide3dDataSaver raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provide3dDataSaver(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
