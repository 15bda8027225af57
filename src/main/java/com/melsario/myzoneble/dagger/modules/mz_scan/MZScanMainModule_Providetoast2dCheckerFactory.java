/*
 * Produces the MzScan2dToastChecker by passing a SharedPreferencesUtil to
 * MZScanMainModule.providetoast2dChecker. The provider is stored at construction and asked for its
 * value only inside provideInstance, once per get(). proxyProvidetoast2dChecker then calls the
 * module and throws a NullPointerException on a null result. No checker is kept between calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanMainModule_Providetoast2dCheckerFactory implements Factory<MzScan2dToastChecker> {
    private final MZScanMainModule module;
    /**
     * This is the sole dependency, and the 2d saver factory takes the same SharedPreferencesUtil
     * type.
     */
    private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    public MZScanMainModule_Providetoast2dCheckerFactory(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        this.module = module;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    @Override
    public MzScan2dToastChecker get() {
        return provideInstance(module, sharedPreferencesUtilProvider);
    }

    public static MzScan2dToastChecker provideInstance(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        return proxyProvidetoast2dChecker(module, sharedPreferencesUtilProvider.get());
    }

    public static MZScanMainModule_Providetoast2dCheckerFactory create(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        return new MZScanMainModule_Providetoast2dCheckerFactory(module, sharedPreferencesUtilProvider);
    }

    public static MzScan2dToastChecker proxyProvidetoast2dChecker(MZScanMainModule instance, SharedPreferencesUtil sharedPreferencesUtil) {
        // A null checker here would otherwise flow into the repo factory, which takes this type as
        // its first helper.
        return Preconditions.checkNotNull(instance.providetoast2dChecker(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
    }
}
