/*
 * Supplies a 3D alert live data object to Dagger by delegating to a module method. get() runs
 * provideInstance, which runs the static proxy, which calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory implements Factory<MzScan3dAlertLiveData> {
  private final MZScanPerspectiveModule module;

  public MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory(MZScanPerspectiveModule module) {
    this.module = module;
  }

  @Override
  public MzScan3dAlertLiveData get() {
    return provideInstance(module);
  }

  public static MzScan3dAlertLiveData provideInstance(MZScanPerspectiveModule module) {
    return proxyProvideDisplay3dAlertLiveData(module);
  }

  public static MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory create(
      MZScanPerspectiveModule module) {
    return new MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory(module);
  }

  public static MzScan3dAlertLiveData proxyProvideDisplay3dAlertLiveData(
      MZScanPerspectiveModule instance) {
    // Nothing is cached here, so every get() calls the module method again. A null return throws
    // NullPointerException with the message below instead of reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideDisplay3dAlertLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
