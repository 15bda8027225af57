/*
 * Supplies the WooshkaBarcodeOpenedLiveData holder by forwarding each get call through
 * provideInstance to GeneralLiveDataModule.provideBarcodeOpenedLiveData. That method needs no
 * inputs, so only the module is stored.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory implements Factory<WooshkaBarcodeOpenedLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public WooshkaBarcodeOpenedLiveData get() {
    return provideInstance(module);
  }

  public static WooshkaBarcodeOpenedLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideBarcodeOpenedLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory(module);
  }

  public static WooshkaBarcodeOpenedLiveData proxyProvideBarcodeOpenedLiveData(
      GeneralLiveDataModule instance) {
    // The null check turns a null module result into a NullPointerException with the message
    // shown. This method builds a new holder on every call because nothing is cached.
    return Preconditions.checkNotNull(instance.provideBarcodeOpenedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
