/*
 * Produces MzScanHasInternetLiveData objects by calling provideHasInternetLiveData on the held
 * module. The path runs from get through the static provideInstance to the proxy, which refuses
 * null. There is no caching here, so repeated get calls return whatever the module returns each
 * time.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideHasInternetLiveDataFactory implements Factory<MzScanHasInternetLiveData> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvideHasInternetLiveDataFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public MzScanHasInternetLiveData get() {
    return provideInstance(module);
  }

  public static MzScanHasInternetLiveData provideInstance(MzScanSurfaceModule module) {
    return proxyProvideHasInternetLiveData(module);
  }

  public static MzScanSurfaceModule_ProvideHasInternetLiveDataFactory create(
      MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvideHasInternetLiveDataFactory(module);
  }

  public static MzScanHasInternetLiveData proxyProvideHasInternetLiveData(
      MzScanSurfaceModule instance) {
    // A null from the module fails here at once with NullPointerException rather than reaching the
    // object that asked for it.
    return Preconditions.checkNotNull(instance.provideHasInternetLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
