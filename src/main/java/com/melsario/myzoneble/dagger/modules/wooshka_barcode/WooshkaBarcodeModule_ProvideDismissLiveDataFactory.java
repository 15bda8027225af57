/*
 * Supplies DismissLiveData by calling WooshkaBarcodeModule's provideDismissLiveData, which needs
 * no dependencies. get calls provideInstance, which calls the static proxy, and the proxy calls
 * the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaBarcodeModule_ProvideDismissLiveDataFactory implements Factory<DismissLiveData> {
  private final WooshkaBarcodeModule module;

  public WooshkaBarcodeModule_ProvideDismissLiveDataFactory(WooshkaBarcodeModule module) {
    this.module = module;
  }

  @Override
  public DismissLiveData get() {
    return provideInstance(module);
  }

  public static DismissLiveData provideInstance(WooshkaBarcodeModule module) {
    return proxyProvideDismissLiveData(module);
  }

  public static WooshkaBarcodeModule_ProvideDismissLiveDataFactory create(
      WooshkaBarcodeModule module) {
    return new WooshkaBarcodeModule_ProvideDismissLiveDataFactory(module);
  }

  public static DismissLiveData proxyProvideDismissLiveData(WooshkaBarcodeModule instance) {
    // No instance is kept by the factory, so every get reaches the module method, and a null from
    // it becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDismissLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
