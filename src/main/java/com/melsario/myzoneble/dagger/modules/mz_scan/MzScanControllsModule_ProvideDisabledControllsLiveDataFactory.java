/*
 * Supplies the controls-disabled live data to Dagger. get() goes through provideInstance and the
 * static proxy to the module's provideDisabledControllsLiveData, which takes no arguments, and the
 * proxy throws if it returns null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanControllsModule_ProvideDisabledControllsLiveDataFactory implements Factory<MzScanControlsDisabledLiveData> {
  private final MzScanControllsModule module;

  public MzScanControllsModule_ProvideDisabledControllsLiveDataFactory(
      MzScanControllsModule module) {
    this.module = module;
  }

  @Override
  public MzScanControlsDisabledLiveData get() {
    return provideInstance(module);
  }

  public static MzScanControlsDisabledLiveData provideInstance(MzScanControllsModule module) {
    return proxyProvideDisabledControllsLiveData(module);
  }

  public static MzScanControllsModule_ProvideDisabledControllsLiveDataFactory create(
      MzScanControllsModule module) {
    return new MzScanControllsModule_ProvideDisabledControllsLiveDataFactory(module);
  }

  public static MzScanControlsDisabledLiveData proxyProvideDisabledControllsLiveData(
      MzScanControllsModule instance) {
    // Nothing here caches the result: each get() calls the module again, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDisabledControllsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
