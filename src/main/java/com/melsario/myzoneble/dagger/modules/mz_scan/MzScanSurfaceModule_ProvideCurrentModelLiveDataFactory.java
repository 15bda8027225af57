/*
 * Hands out the current 3D model live data by calling the surface module's no-argument provide
 * method on each get(), rejecting a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory implements Factory<MzScanCurrent3dModelLiveData> {
    /**
     * The only state held; the provide method takes no dependencies.
     */
    private final MzScanSurfaceModule module;

    public MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory(MzScanSurfaceModule module) {
        this.module = module;
    }

    @Override
    public MzScanCurrent3dModelLiveData get() {
        return provideInstance(module);
    }

    public static MzScanCurrent3dModelLiveData provideInstance(MzScanSurfaceModule module) {
        return proxyProvideCurrentModelLiveData(module);
    }

    public static MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory create(MzScanSurfaceModule module) {
        return new MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory(module);
    }

    public static MzScanCurrent3dModelLiveData proxyProvideCurrentModelLiveData(MzScanSurfaceModule instance) {
        // Returns the module's value unchanged, or throws a NullPointerException with this message
        // if it is null.
        return Preconditions.checkNotNull(instance.provideCurrentModelLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
