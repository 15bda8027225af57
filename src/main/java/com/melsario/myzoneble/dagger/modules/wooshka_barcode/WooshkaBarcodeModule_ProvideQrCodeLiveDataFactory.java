/*
 * Supplies QrCodeLiveData by calling WooshkaBarcodeModule's provideQrCodeLiveData, which takes no
 * dependencies. get delegates through provideInstance to the static proxy, which calls the module
 * and throws if the result is null.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory implements Factory<QrCodeLiveData> {
  private final WooshkaBarcodeModule module;

  public WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory(WooshkaBarcodeModule module) {
    this.module = module;
  }

  @Override
  public QrCodeLiveData get() {
    return provideInstance(module);
  }

  public static QrCodeLiveData provideInstance(WooshkaBarcodeModule module) {
    return proxyProvideQrCodeLiveData(module);
  }

  public static WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory create(
      WooshkaBarcodeModule module) {
    return new WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory(module);
  }

  public static QrCodeLiveData proxyProvideQrCodeLiveData(WooshkaBarcodeModule instance) {
    // The factory holds only the module, so each get invokes the module method again, and a null
    // result raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideQrCodeLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
