/*
 * Supplies a WeightUnitsLiveData by calling the module's provideImperialWeightUnitsLiveData on
 * each get(). The call passes through provideInstance and proxyProvideImperialWeightUnitsLiveData,
 * which rejects a null result. The factory holds no providers, since the module method takes no
 * arguments.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory implements Factory<WeightUnitsLiveData> {
  private final ScalesQRCodeScannerViewModule module;
  public ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory(
      ScalesQRCodeScannerViewModule module) {
    this.module = module;
  }

  @Override
  public WeightUnitsLiveData get() {
    return provideInstance(module);
  }

  public static WeightUnitsLiveData provideInstance(ScalesQRCodeScannerViewModule module) {
    return proxyProvideImperialWeightUnitsLiveData(module);
  }

  public static ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory create(
      ScalesQRCodeScannerViewModule module) {
    return new ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory(module);
  }

  public static WeightUnitsLiveData proxyProvideImperialWeightUnitsLiveData(
      ScalesQRCodeScannerViewModule instance) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // returned. Any caching across calls must come from the module or from how this factory is
    // wrapped.
    return Preconditions.checkNotNull(instance.provideImperialWeightUnitsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
