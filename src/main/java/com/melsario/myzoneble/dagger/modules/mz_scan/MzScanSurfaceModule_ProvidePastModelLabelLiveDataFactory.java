/*
 * Produces MzScanModelLabelLiveData through the module's providePastModelLabelLiveData. get passes
 * to provideInstance, then to the proxy, which rejects null. The label view model factory and the
 * past surface view model factory both ask for this type as their status live data.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory implements Factory<MzScanModelLabelLiveData> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public MzScanModelLabelLiveData get() {
    return provideInstance(module);
  }

  public static MzScanModelLabelLiveData provideInstance(MzScanSurfaceModule module) {
    return proxyProvidePastModelLabelLiveData(module);
  }

  public static MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory create(
      MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory(module);
  }

  public static MzScanModelLabelLiveData proxyProvidePastModelLabelLiveData(
      MzScanSurfaceModule instance) {
    // A null from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(instance.providePastModelLabelLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
