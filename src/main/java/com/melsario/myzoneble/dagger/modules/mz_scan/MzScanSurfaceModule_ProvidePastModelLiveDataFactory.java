/*
 * Produces MzScanPast3dModelLiveData objects through the module's providePastModelLiveData, with
 * no further inputs. The call path runs from get to provideInstance to the proxy, which rejects
 * null. The past surface view model factory takes this type as its model live data.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dModelLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvidePastModelLiveDataFactory implements Factory<MzScanPast3dModelLiveData> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvidePastModelLiveDataFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public MzScanPast3dModelLiveData get() {
    return provideInstance(module);
  }

  public static MzScanPast3dModelLiveData provideInstance(MzScanSurfaceModule module) {
    return proxyProvidePastModelLiveData(module);
  }

  public static MzScanSurfaceModule_ProvidePastModelLiveDataFactory create(
      MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvidePastModelLiveDataFactory(module);
  }

  public static MzScanPast3dModelLiveData proxyProvidePastModelLiveData(
      MzScanSurfaceModule instance) {
    // A null result throws NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.providePastModelLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
