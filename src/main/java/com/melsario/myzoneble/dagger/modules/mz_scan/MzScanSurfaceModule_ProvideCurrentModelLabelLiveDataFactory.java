/*
 * Hands out the model label live data by calling the surface module's no-argument provide method
 * on each get(), rejecting a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory implements Factory<MzScanModelLabelLiveData> {
    /**
     * No provider fields are needed, since provideCurrentModelLabelLiveData takes no arguments.
     */
    private final MzScanSurfaceModule module;

    public MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory(MzScanSurfaceModule module) {
        this.module = module;
    }

    @Override
    public MzScanModelLabelLiveData get() {
        return provideInstance(module);
    }

    public static MzScanModelLabelLiveData provideInstance(MzScanSurfaceModule module) {
        return proxyProvideCurrentModelLabelLiveData(module);
    }

    public static MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory create(MzScanSurfaceModule module) {
        return new MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory(module);
    }

    public static MzScanModelLabelLiveData proxyProvideCurrentModelLabelLiveData(MzScanSurfaceModule instance) {
        // A null from the module raises a NullPointerException with this message; any other value
        // is returned as is.
        return Preconditions.checkNotNull(instance.provideCurrentModelLabelLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
