/*
 * Supplies the SelectedBarcodeFormatLiveData for the Myzone barcode module by resolving the shared
 * preferences API and passing it to that module's provideSelectedBarcodeFormatLiveData. get goes
 * through the static provideInstance, which resolves the preferences and calls the static proxy,
 * and that proxy rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory implements Factory<SelectedBarcodeFormatLiveData> {
  private final MyzoneWooshkaBarcodeModule module;

  private final Provider<ISharedPreferencesApi> sharedPreferencesProvider;

  public MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory(
      MyzoneWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectedBarcodeFormatLiveData get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static SelectedBarcodeFormatLiveData provideInstance(MyzoneWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    // The preferences API is fetched from its provider on every call and never kept, so each get
    // passes the module the provider's current result.
    return proxyProvideSelectedBarcodeFormatLiveData(module, sharedPreferencesProvider.get());
  }

  public static MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory create(
      MyzoneWooshkaBarcodeModule module,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider) {
    return new MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory(module, sharedPreferencesProvider);
  }

  public static SelectedBarcodeFormatLiveData proxyProvideSelectedBarcodeFormatLiveData(
      MyzoneWooshkaBarcodeModule instance, ISharedPreferencesApi sharedPreferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideSelectedBarcodeFormatLiveData(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
