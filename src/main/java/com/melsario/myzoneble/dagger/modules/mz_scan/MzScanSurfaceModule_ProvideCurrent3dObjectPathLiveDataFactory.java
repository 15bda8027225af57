/*
 * Hands out the 3D object path live data by calling the surface module's no-argument provide
 * method on each get(), rejecting a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory implements Factory<MzScanCurrent3dObjectPathLiveData> {
    /**
     * The only state held, because the provide method needs no other dependencies.
     */
    private final MzScanSurfaceModule module;

    public MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory(MzScanSurfaceModule module) {
        this.module = module;
    }

    @Override
    public MzScanCurrent3dObjectPathLiveData get() {
        return provideInstance(module);
    }

    public static MzScanCurrent3dObjectPathLiveData provideInstance(MzScanSurfaceModule module) {
        return proxyProvideCurrent3dObjectPathLiveData(module);
    }

    public static MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory create(MzScanSurfaceModule module) {
        return new MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory(module);
    }

    public static MzScanCurrent3dObjectPathLiveData proxyProvideCurrent3dObjectPathLiveData(MzScanSurfaceModule instance) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null; otherwise the value passes through unchanged.
        return Preconditions.checkNotNull(instance.provideCurrent3dObjectPathLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
