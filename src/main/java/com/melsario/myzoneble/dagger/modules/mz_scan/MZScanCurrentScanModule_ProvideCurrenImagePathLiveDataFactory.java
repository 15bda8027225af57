/*
 * Supplies MzScanCurrentImagePathLiveData by calling the module's provideCurrenImagePathLiveData
 * method. get(), provideInstance and the proxy method form one chain that ends in a null check. No
 * instance is cached here, so every get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImagePathLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory implements Factory<MzScanCurrentImagePathLiveData> {
  private final MZScanCurrentScanModule module;

  public MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory(
      MZScanCurrentScanModule module) {
    this.module = module;
  }

  @Override
  public MzScanCurrentImagePathLiveData get() {
    return provideInstance(module);
  }

  public static MzScanCurrentImagePathLiveData provideInstance(MZScanCurrentScanModule module) {
    return proxyProvideCurrenImagePathLiveData(module);
  }

  public static MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory create(
      MZScanCurrentScanModule module) {
    return new MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory(module);
  }

  public static MzScanCurrentImagePathLiveData proxyProvideCurrenImagePathLiveData(
      MZScanCurrentScanModule instance) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideCurrenImagePathLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
