/*
 * Supplies a MzScan3dToastChecker by taking a SharedPreferencesUtil from its provider and handing
 * it to MZScanMainModule.providetoast3dChecker. A call to get runs through provideInstance and
 * then proxyProvidetoast3dChecker. The static methods let a caller build the checker without
 * holding a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanMainModule_Providetoast3dCheckerFactory implements Factory<MzScan3dToastChecker> {
  private final MZScanMainModule module;

  /**
   * Kept as a Provider rather than a resolved value, so the preferences object is requested on
   * each get call instead of once at construction.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public MZScanMainModule_Providetoast3dCheckerFactory(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public MzScan3dToastChecker get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static MzScan3dToastChecker provideInstance(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The provider is asked exactly once per call, and its result goes straight to the module
    // method.
    return proxyProvidetoast3dChecker(module, sharedPreferencesUtilProvider.get());
  }

  public static MZScanMainModule_Providetoast3dCheckerFactory create(MZScanMainModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new MZScanMainModule_Providetoast3dCheckerFactory(module, sharedPreferencesUtilProvider);
  }

  public static MzScan3dToastChecker proxyProvidetoast3dChecker(MZScanMainModule instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // If providetoast3dChecker returns null, this throws a NullPointerException with the given
    // message, so get never hands null to its caller.
    return Preconditions.checkNotNull(instance.providetoast3dChecker(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
