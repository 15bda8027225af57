/*
 * Supplies BarcodeErrorLiveData through WooshkaBarcodeModule's provideErrorLiveData, a method with
 * no dependencies. get, provideInstance and the static proxy pass control straight to the module,
 * and the proxy throws if the module yields null.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaBarcodeModule_ProvideErrorLiveDataFactory implements Factory<BarcodeErrorLiveData> {
  private final WooshkaBarcodeModule module;

  public WooshkaBarcodeModule_ProvideErrorLiveDataFactory(WooshkaBarcodeModule module) {
    this.module = module;
  }

  @Override
  public BarcodeErrorLiveData get() {
    return provideInstance(module);
  }

  public static BarcodeErrorLiveData provideInstance(WooshkaBarcodeModule module) {
    return proxyProvideErrorLiveData(module);
  }

  public static WooshkaBarcodeModule_ProvideErrorLiveDataFactory create(
      WooshkaBarcodeModule module) {
    return new WooshkaBarcodeModule_ProvideErrorLiveDataFactory(module);
  }

  public static BarcodeErrorLiveData proxyProvideErrorLiveData(WooshkaBarcodeModule instance) {
    // Each get calls the module anew since nothing is stored here; a null return is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideErrorLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
