/*
 * Produces the MzScan2dToastSaver by passing a SharedPreferencesUtil to
 * MZScanMainModule.providetoast2dSaver. The provider is kept unresolved until provideInstance
 * runs, which happens once per get(). proxyProvidetoast2dSaver then calls the module and throws a
 * NullPointerException if the result is null. No saver instance is held by the factory.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanMainModule_Providetoast2dSaverFactory implements Factory<MzScan2dToastSaver> {
    private final MZScanMainModule module;
    /**
     * This has the same dependency type as the 2d checker factory, so saver and checker both
     * depend on SharedPreferencesUtil.
     */
    private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    public MZScanMainModule_Providetoast2dSaverFactory(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        this.module = module;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    @Override
    public MzScan2dToastSaver get() {
        return provideInstance(module, sharedPreferencesUtilProvider);
    }

    public static MzScan2dToastSaver provideInstance(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        return proxyProvidetoast2dSaver(module, sharedPreferencesUtilProvider.get());
    }

    public static MZScanMainModule_Providetoast2dSaverFactory create(MZScanMainModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        return new MZScanMainModule_Providetoast2dSaverFactory(module, sharedPreferencesUtilProvider);
    }

    public static MzScan2dToastSaver proxyProvidetoast2dSaver(MZScanMainModule instance, SharedPreferencesUtil sharedPreferencesUtil) {
        // The result feeds the repo factory's second helper slot, so the null check stops an empty
        // saver before it gets there.
        return Preconditions.checkNotNull(instance.providetoast2dSaver(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
    }
}
