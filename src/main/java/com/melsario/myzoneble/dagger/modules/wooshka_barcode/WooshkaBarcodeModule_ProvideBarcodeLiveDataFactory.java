/*
 * Supplies BarcodeLiveData by calling WooshkaBarcodeModule's provideBarcodeLiveData, which takes
 * no dependencies. get, provideInstance and the static proxy form a chain that ends at the module,
 * and the proxy throws if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory implements Factory<BarcodeLiveData> {
  private final WooshkaBarcodeModule module;

  public WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory(WooshkaBarcodeModule module) {
    this.module = module;
  }

  @Override
  public BarcodeLiveData get() {
    return provideInstance(module);
  }

  public static BarcodeLiveData provideInstance(WooshkaBarcodeModule module) {
    return proxyProvideBarcodeLiveData(module);
  }

  public static WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory create(
      WooshkaBarcodeModule module) {
    return new WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory(module);
  }

  public static BarcodeLiveData proxyProvideBarcodeLiveData(WooshkaBarcodeModule instance) {
    // Nothing is cached here, so each get asks the module again; whether instances are shared
    // depends on the module.
    return Preconditions.checkNotNull(instance.provideBarcodeLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
