/*
 * Supplies the Myzone barcode view model to the injection graph by resolving seven dependencies
 * and handing them to MyzoneWooshkaBarcodeModule's provideMyzoneBarcodeViewModel. These are an
 * observable profile, the barcode, dismiss, format, error and QR code live data holders, and the
 * shared preferences API. Construction only stores the module and the providers. get runs the
 * static provideInstance, which pulls each value in parameter order and calls the static proxy;
 * the proxy calls the module and throws if it returns null. Unlike the ABC view model factory, no
 * token, DAO or network service is needed here.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.example.observable.Observable;
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls, so repeated get calls each reach the module method once.
 */
public final class MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory implements Factory<IBarcodeViewModel> {
  private final MyzoneWooshkaBarcodeModule module;

  /**
   * The profile arrives as an Observable wrapper, so the view model receives a source of profile
   * values rather than a single Profile.
   */
  private final Provider<Observable<Profile>> profileProvider;

  private final Provider<BarcodeLiveData> barcodeLiveDataProvider;

  private final Provider<DismissLiveData> dismissLiveDataProvider;

  private final Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider;

  private final Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider;

  private final Provider<ISharedPreferencesApi> sharedPreferencesProvider;

  private final Provider<QrCodeLiveData> qrCodeLiveDataProvider;

  /**
   * Stores references only; no provider is called, so creating the factory resolves nothing.
   */
  public MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory(
      MyzoneWooshkaBarcodeModule module, Provider<Observable<Profile>> profileProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.barcodeLiveDataProvider = barcodeLiveDataProvider;
    this.dismissLiveDataProvider = dismissLiveDataProvider;
    this.selectedBarcodeFormatLiveDataProvider = selectedBarcodeFormatLiveDataProvider;
    this.barcodeErrorLiveDataProvider = barcodeErrorLiveDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.qrCodeLiveDataProvider = qrCodeLiveDataProvider;
  }

  @Override
  public IBarcodeViewModel get() {
    // Delegates with the stored fields in provideInstance's parameter order.
    return provideInstance(module, profileProvider, barcodeLiveDataProvider, dismissLiveDataProvider, selectedBarcodeFormatLiveDataProvider, barcodeErrorLiveDataProvider, sharedPreferencesProvider, qrCodeLiveDataProvider);
  }

  public static IBarcodeViewModel provideInstance(MyzoneWooshkaBarcodeModule module,
      Provider<Observable<Profile>> profileProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    // Arguments are evaluated left to right, so the profile is resolved first and the QR code data
    // last. An exception from any provider stops the rest, and the module is never called.
    return proxyProvideMyzoneBarcodeViewModel(module, profileProvider.get(), barcodeLiveDataProvider.get(), dismissLiveDataProvider.get(), selectedBarcodeFormatLiveDataProvider.get(), barcodeErrorLiveDataProvider.get(), sharedPreferencesProvider.get(), qrCodeLiveDataProvider.get());
  }

  public static MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory create(
      MyzoneWooshkaBarcodeModule module, Provider<Observable<Profile>> profileProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    // Same as calling the constructor, with the identical argument order.
    return new MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory(module, profileProvider, barcodeLiveDataProvider, dismissLiveDataProvider, selectedBarcodeFormatLiveDataProvider, barcodeErrorLiveDataProvider, sharedPreferencesProvider, qrCodeLiveDataProvider);
  }

  /**
   * Takes resolved values directly, so it can build the view model without any providers.
   */
  public static IBarcodeViewModel proxyProvideMyzoneBarcodeViewModel(
      MyzoneWooshkaBarcodeModule instance, Observable<Profile> profile,
      BarcodeLiveData barcodeLiveData, DismissLiveData dismissLiveData,
      SelectedBarcodeFormatLiveData selectedBarcodeFormatLiveData,
      BarcodeErrorLiveData barcodeErrorLiveData, ISharedPreferencesApi sharedPreferences,
      QrCodeLiveData qrCodeLiveData) {
    // checkNotNull throws a NullPointerException with the message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideMyzoneBarcodeViewModel(profile, barcodeLiveData, dismissLiveData, selectedBarcodeFormatLiveData, barcodeErrorLiveData, sharedPreferences, qrCodeLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
