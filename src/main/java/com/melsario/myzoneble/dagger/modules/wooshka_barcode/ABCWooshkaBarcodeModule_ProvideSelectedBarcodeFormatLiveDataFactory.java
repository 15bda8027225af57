/*
 * Supplies the SelectedBarcodeFormatLiveData for the ABC barcode module by reading the shared
 * preferences API from its provider and passing it to the module's
 * provideSelectedBarcodeFormatLiveData. get goes through the static provideInstance, which
 * resolves the preferences and calls the static proxy, and that proxy rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory implements Factory<SelectedBarcodeFormatLiveData> {
  private final ABCWooshkaBarcodeModule module;

  private final Provider<ISharedPreferencesApi> sharedPreferencesProvider;

  public ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory(
      ABCWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectedBarcodeFormatLiveData get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static SelectedBarcodeFormatLiveData provideInstance(ABCWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    // The preferences API is resolved on each call and never stored, so each get hands the module
    // whatever its provider returns at that moment.
    return proxyProvideSelectedBarcodeFormatLiveData(module, sharedPreferencesProvider.get());
  }

  public static ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory create(
      ABCWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    return new ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory(module, sharedPreferencesProvider);
  }

  public static SelectedBarcodeFormatLiveData proxyProvideSelectedBarcodeFormatLiveData(
      ABCWooshkaBarcodeModule instance, ISharedPreferencesApi sharedPreferences) {
    // A null from the module becomes a NullPointerException with the given message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideSelectedBarcodeFormatLiveData(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
