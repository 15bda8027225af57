/*
 * Supplies the MzScanQuitLiveData by calling MZScanMainModule.provideQuitLiveData, with no
 * dependencies of its own. get, provideInstance and proxyProvideQuitLiveData form a straight
 * chain. No instance is kept between calls, and a null from the module becomes a
 * NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanMainModule_ProvideQuitLiveDataFactory implements Factory<MzScanQuitLiveData> {
    private final MZScanMainModule module;

    public MZScanMainModule_ProvideQuitLiveDataFactory(MZScanMainModule module) {
        this.module = module;
    }

    @Override
    public MzScanQuitLiveData get() {
        return provideInstance(module);
    }

    public static MzScanQuitLiveData provideInstance(MZScanMainModule module) {
        return proxyProvideQuitLiveData(module);
    }

    public static MZScanMainModule_ProvideQuitLiveDataFactory create(MZScanMainModule module) {
        return new MZScanMainModule_ProvideQuitLiveDataFactory(module);
    }

    public static MzScanQuitLiveData proxyProvideQuitLiveData(MZScanMainModule instance) {
        // The message names the broken rule, so the failure points back at the module method.
        return Preconditions.checkNotNull(instance.provideQuitLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
