/*
 * Supplies the shared preferences API by calling WooshkaBarcodeModule's provideSharedPreferences,
 * which has no dependencies of its own. get runs provideInstance, which runs the static proxy, and
 * the proxy calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaBarcodeModule_ProvideSharedPreferencesFactory implements Factory<ISharedPreferencesApi> {
  private final WooshkaBarcodeModule module;

  public WooshkaBarcodeModule_ProvideSharedPreferencesFactory(WooshkaBarcodeModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferencesApi get() {
    return provideInstance(module);
  }

  public static ISharedPreferencesApi provideInstance(WooshkaBarcodeModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static WooshkaBarcodeModule_ProvideSharedPreferencesFactory create(
      WooshkaBarcodeModule module) {
    return new WooshkaBarcodeModule_ProvideSharedPreferencesFactory(module);
  }

  public static ISharedPreferencesApi proxyProvideSharedPreferences(WooshkaBarcodeModule instance) {
    // The factory stores no instance, so each get calls the module again. A null return becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
