/*
 * Supplies the MZScanTokenLiveData by calling MZScanMainModule.provideTokenLiveData, with no other
 * dependencies. get, provideInstance and proxyProvideTokenLiveData form a straight chain. Nothing
 * is kept between calls, and a null from the module is rejected with a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanMainModule_ProvideTokenLiveDataFactory implements Factory<MZScanTokenLiveData> {
    private final MZScanMainModule module;

    public MZScanMainModule_ProvideTokenLiveDataFactory(MZScanMainModule module) {
        this.module = module;
    }

    @Override
    public MZScanTokenLiveData get() {
        return provideInstance(module);
    }

    public static MZScanTokenLiveData provideInstance(MZScanMainModule module) {
        return proxyProvideTokenLiveData(module);
    }

    public static MZScanMainModule_ProvideTokenLiveDataFactory create(MZScanMainModule module) {
        return new MZScanMainModule_ProvideTokenLiveDataFactory(module);
    }

    public static MZScanTokenLiveData proxyProvideTokenLiveData(MZScanMainModule instance) {
        // Only the module call happens here. The factory adds no state, so any sharing of the
        // token live data depends on what provideTokenLiveData returns.
        return Preconditions.checkNotNull(instance.provideTokenLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
