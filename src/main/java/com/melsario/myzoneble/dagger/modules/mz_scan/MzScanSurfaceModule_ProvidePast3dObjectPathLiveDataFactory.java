/*
 * Produces MzScanPast3dObjectPathLiveData objects through the module's
 * providePast3dObjectPathLiveData, with no other dependencies. get, provideInstance and the proxy
 * form a straight chain, and the proxy rejects null. The same live data type is also requested by
 * the repo and past surface view model factories.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory implements Factory<MzScanPast3dObjectPathLiveData> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public MzScanPast3dObjectPathLiveData get() {
    return provideInstance(module);
  }

  public static MzScanPast3dObjectPathLiveData provideInstance(MzScanSurfaceModule module) {
    return proxyProvidePast3dObjectPathLiveData(module);
  }

  public static MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory create(
      MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory(module);
  }

  public static MzScanPast3dObjectPathLiveData proxyProvidePast3dObjectPathLiveData(
      MzScanSurfaceModule instance) {
    // A null result throws NullPointerException with this message, so consumers never receive a
    // null path live data.
    return Preconditions.checkNotNull(instance.providePast3dObjectPathLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
