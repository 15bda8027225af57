/*
 * Supplies the merge state live data to Dagger by calling the module's no-argument
 * provideMergeLiveData through provideInstance and a static proxy that null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanControllsModule_ProvideMergeLiveDataFactory implements Factory<MzScanMergeStateLiveData> {
  private final MzScanControllsModule module;

  public MzScanControllsModule_ProvideMergeLiveDataFactory(MzScanControllsModule module) {
    this.module = module;
  }

  @Override
  public MzScanMergeStateLiveData get() {
    return provideInstance(module);
  }

  public static MzScanMergeStateLiveData provideInstance(MzScanControllsModule module) {
    return proxyProvideMergeLiveData(module);
  }

  public static MzScanControllsModule_ProvideMergeLiveDataFactory create(
      MzScanControllsModule module) {
    return new MzScanControllsModule_ProvideMergeLiveDataFactory(module);
  }

  public static MzScanMergeStateLiveData proxyProvideMergeLiveData(MzScanControllsModule instance) {
    // Several view model factories in this package take MzScanMergeStateLiveData through a
    // provider. This factory does no caching, so each get() calls the module again.
    return Preconditions.checkNotNull(
        instance.provideMergeLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
