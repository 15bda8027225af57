/*
 * Hands out MzScanCurrentScanGsonLiveData by delegating to the module's
 * provideCurrentScanGsonLiveData. The static create and proxy methods let other wiring build the
 * factory or reach the module directly. Nothing is cached, so each get() reaches the module.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory implements Factory<MzScanCurrentScanGsonLiveData> {
  private final MZScanCurrentScanModule module;

  public MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory(
      MZScanCurrentScanModule module) {
    this.module = module;
  }

  @Override
  public MzScanCurrentScanGsonLiveData get() {
    return provideInstance(module);
  }

  public static MzScanCurrentScanGsonLiveData provideInstance(MZScanCurrentScanModule module) {
    return proxyProvideCurrentScanGsonLiveData(module);
  }

  public static MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory create(
      MZScanCurrentScanModule module) {
    return new MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory(module);
  }

  public static MzScanCurrentScanGsonLiveData proxyProvideCurrentScanGsonLiveData(
      MZScanCurrentScanModule instance) {
    // A null return from the module throws a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCurrentScanGsonLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
