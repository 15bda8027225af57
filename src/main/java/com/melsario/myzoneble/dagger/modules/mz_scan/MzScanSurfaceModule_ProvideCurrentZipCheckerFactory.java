/*
 * Supplies the zip cache checker by calling the surface module's no-argument provide method on
 * each get(), rejecting a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideCurrentZipCheckerFactory implements Factory<IMzScanZipCacheChecker> {
    /**
     * The only state held; provideCurrentZipChecker needs no other dependencies.
     */
    private final MzScanSurfaceModule module;

    public MzScanSurfaceModule_ProvideCurrentZipCheckerFactory(MzScanSurfaceModule module) {
        this.module = module;
    }

    @Override
    public IMzScanZipCacheChecker get() {
        return provideInstance(module);
    }

    public static IMzScanZipCacheChecker provideInstance(MzScanSurfaceModule module) {
        return proxyProvideCurrentZipChecker(module);
    }

    public static MzScanSurfaceModule_ProvideCurrentZipCheckerFactory create(MzScanSurfaceModule module) {
        return new MzScanSurfaceModule_ProvideCurrentZipCheckerFactory(module);
    }

    public static IMzScanZipCacheChecker proxyProvideCurrentZipChecker(MzScanSurfaceModule instance) {
        // A null checker from the module raises a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.provideCurrentZipChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
