/*
 * Supplies the ABC barcode view model to the injection graph by resolving ten dependencies from
 * their providers and handing them to ABCWooshkaBarcodeModule's provideABCBarcodeViewModel. The
 * constructor and create only store the module and the providers, so nothing is resolved until get
 * runs. get delegates to the static provideInstance, which pulls one value from each provider in
 * parameter order and passes them to the static proxy method. That method calls the module and
 * turns a null result into an exception. The static methods let a caller build the view model from
 * providers or from values it has already resolved, without an instance of this class.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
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
 * Holds no cached result, so every get call asks the module for a view model again, and the module
 * alone decides whether instances are shared.
 */
public final class ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory implements Factory<IBarcodeViewModel> {
  private final ABCWooshkaBarcodeModule module;

  /**
   * The token is a plain String that is read from its provider each time a view model is built,
   * not fixed when this factory is made.
   */
  private final Provider<String> myzoneTokenProvider;

  private final Provider<ABCFinancialDao> abcFinancialDaoProvider;

  private final Provider<ABCFinancialRetrofitService> abcFinancialRetrofitServiceProvider;

  private final Provider<AccessTokenLiveData> accessTokenLiveDataProvider;

  private final Provider<BarcodeLiveData> barcodeLiveDataProvider;

  private final Provider<DismissLiveData> dismissLiveDataProvider;

  private final Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider;

  private final Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider;

  private final Provider<ISharedPreferencesApi> sharedPreferencesProvider;

  private final Provider<QrCodeLiveData> qrCodeLiveDataProvider;

  /**
   * Only stores references. No provider is called here, so building the factory resolves nothing
   * and cannot fail on a dependency value.
   */
  public ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory(ABCWooshkaBarcodeModule module,
      Provider<String> myzoneTokenProvider, Provider<ABCFinancialDao> abcFinancialDaoProvider,
      Provider<ABCFinancialRetrofitService> abcFinancialRetrofitServiceProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    this.module = module;
    this.myzoneTokenProvider = myzoneTokenProvider;
    this.abcFinancialDaoProvider = abcFinancialDaoProvider;
    this.abcFinancialRetrofitServiceProvider = abcFinancialRetrofitServiceProvider;
    this.accessTokenLiveDataProvider = accessTokenLiveDataProvider;
    this.barcodeLiveDataProvider = barcodeLiveDataProvider;
    this.dismissLiveDataProvider = dismissLiveDataProvider;
    this.selectedBarcodeFormatLiveDataProvider = selectedBarcodeFormatLiveDataProvider;
    this.barcodeErrorLiveDataProvider = barcodeErrorLiveDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.qrCodeLiveDataProvider = qrCodeLiveDataProvider;
  }

  @Override
  public IBarcodeViewModel get() {
    // Each call goes through provideInstance and so reaches the module method once more; the
    // stored fields are passed in the same order as its parameter list.
    return provideInstance(module, myzoneTokenProvider, abcFinancialDaoProvider, abcFinancialRetrofitServiceProvider, accessTokenLiveDataProvider, barcodeLiveDataProvider, dismissLiveDataProvider, selectedBarcodeFormatLiveDataProvider, barcodeErrorLiveDataProvider, sharedPreferencesProvider, qrCodeLiveDataProvider);
  }

  public static IBarcodeViewModel provideInstance(ABCWooshkaBarcodeModule module,
      Provider<String> myzoneTokenProvider, Provider<ABCFinancialDao> abcFinancialDaoProvider,
      Provider<ABCFinancialRetrofitService> abcFinancialRetrofitServiceProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in order from the
    // token to the QR code data. If one of them throws, the later ones are never called and the
    // module method is not reached.
    return proxyProvideABCBarcodeViewModel(module, myzoneTokenProvider.get(), abcFinancialDaoProvider.get(), abcFinancialRetrofitServiceProvider.get(), accessTokenLiveDataProvider.get(), barcodeLiveDataProvider.get(), dismissLiveDataProvider.get(), selectedBarcodeFormatLiveDataProvider.get(), barcodeErrorLiveDataProvider.get(), sharedPreferencesProvider.get(), qrCodeLiveDataProvider.get());
  }

  public static ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory create(
      ABCWooshkaBarcodeModule module, Provider<String> myzoneTokenProvider,
      Provider<ABCFinancialDao> abcFinancialDaoProvider,
      Provider<ABCFinancialRetrofitService> abcFinancialRetrofitServiceProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<BarcodeLiveData> barcodeLiveDataProvider,
      Provider<DismissLiveData> dismissLiveDataProvider,
      Provider<SelectedBarcodeFormatLiveData> selectedBarcodeFormatLiveDataProvider,
      Provider<BarcodeErrorLiveData> barcodeErrorLiveDataProvider,
      Provider<ISharedPreferencesApi> sharedPreferencesProvider,
      Provider<QrCodeLiveData> qrCodeLiveDataProvider) {
    // Equivalent to the constructor with the same argument order; the static form lets a caller
    // obtain the factory without naming the constructor.
    return new ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory(module, myzoneTokenProvider, abcFinancialDaoProvider, abcFinancialRetrofitServiceProvider, accessTokenLiveDataProvider, barcodeLiveDataProvider, dismissLiveDataProvider, selectedBarcodeFormatLiveDataProvider, barcodeErrorLiveDataProvider, sharedPreferencesProvider, qrCodeLiveDataProvider);
  }

  /**
   * Takes already resolved values, so it can build the view model without any providers. The
   * module instance must be non-null or the call throws before the null check is reached.
   */
  public static IBarcodeViewModel proxyProvideABCBarcodeViewModel(
      ABCWooshkaBarcodeModule instance, String myzoneToken, ABCFinancialDao abcFinancialDao,
      ABCFinancialRetrofitService abcFinancialRetrofitService,
      AccessTokenLiveData accessTokenLiveData, BarcodeLiveData barcodeLiveData,
      DismissLiveData dismissLiveData,
      SelectedBarcodeFormatLiveData selectedBarcodeFormatLiveData,
      BarcodeErrorLiveData barcodeErrorLiveData, ISharedPreferencesApi sharedPreferences,
      QrCodeLiveData qrCodeLiveData) {
    // checkNotNull throws a NullPointerException carrying the given message if the module returns
    // null, so callers of get never receive a null view model.
    return Preconditions.checkNotNull(instance.provideABCBarcodeViewModel(myzoneToken, abcFinancialDao, abcFinancialRetrofitService, accessTokenLiveData, barcodeLiveData, dismissLiveData, selectedBarcodeFormatLiveData, barcodeErrorLiveData, sharedPreferences, qrCodeLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
