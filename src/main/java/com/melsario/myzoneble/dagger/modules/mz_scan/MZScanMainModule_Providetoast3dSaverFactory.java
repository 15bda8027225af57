/*
 * Supplies a MzScan3dToastSaver in the same way as the checker factory. On each get, a
 * SharedPreferencesUtil is fetched from the provider and passed to
 * MZScanMainModule.providetoast3dSaver through provideInstance and proxyProvidetoast3dSaver. The
 * static create and proxy methods let callers build or obtain the saver without an instance of
 * this class.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanMainModule_Providetoast3dSaverFactory implements Factory<MzScan3dToastSaver> {
  private final MZScanMainModule module;

  /**
   * Stored unresolved so each get call asks the provider again.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public MZScanMainModule_Providetoast3dSaverFactory(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public MzScan3dToastSaver get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static MzScan3dToastSaver provideInstance(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return proxyProvidetoast3dSaver(module, sharedPreferencesUtilProvider.get());
  }

  public static MZScanMainModule_Providetoast3dSaverFactory create(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new MZScanMainModule_Providetoast3dSaverFactory(module, sharedPreferencesUtilProvider);
  }

  public static MzScan3dToastSaver proxyProvidetoast3dSaver(MZScanMainModule instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A null result from providetoast3dSaver becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providetoast3dSaver(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
