/*
 * Supplies MzScanCurrentImageTypeLiveData, the type returned by the module method
 * provideCurrentScanImageLiveData. The factory has no dependencies besides the module. Each get()
 * goes through provideInstance and the proxy, and the proxy calls the module afresh.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory implements Factory<MzScanCurrentImageTypeLiveData> {
  private final MZScanCurrentScanModule module;

  public MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory(
      MZScanCurrentScanModule module) {
    this.module = module;
  }

  @Override
  public MzScanCurrentImageTypeLiveData get() {
    return provideInstance(module);
  }

  public static MzScanCurrentImageTypeLiveData provideInstance(MZScanCurrentScanModule module) {
    return proxyProvideCurrentScanImageLiveData(module);
  }

  public static MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory create(
      MZScanCurrentScanModule module) {
    return new MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory(module);
  }

  public static MzScanCurrentImageTypeLiveData proxyProvideCurrentScanImageLiveData(
      MZScanCurrentScanModule instance) {
    // The module's result is null-checked here, and a null result throws a NullPointerException
    // with the quoted message.
    return Preconditions.checkNotNull(instance.provideCurrentScanImageLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
