/*
 * Supplies an ICodeScannerViewModel by pulling one value each from four LiveData providers and
 * passing them to the module's provideCodeScannerViewModel. The instance method get() forwards the
 * stored module and providers to the static provideInstance, which resolves the providers and
 * hands the values to proxyProvideCodeScannerViewModel. That method calls the module and rejects a
 * null result. create() builds a factory holding the module and providers, while the static
 * methods let a caller build a value without keeping a factory.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData;
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory implements Factory<ICodeScannerViewModel> {
  /**
   * The module that actually builds the view model; every get() call goes through this one
   * instance.
   */
  private final ScalesQRCodeScannerViewModule module;
  /**
   * Providers are stored unresolved and only read inside get(), so nothing is built when the
   * factory is constructed. Whether repeated calls share a LiveData depends on how each provider
   * is bound.
   */
  private final Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider;
  private final Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider;
  private final Provider<BiometricSelectedLiveData> biometricsSelectedLiveDataProvider;
  private final Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider;
  public ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory(
      ScalesQRCodeScannerViewModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
       Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
       Provider<BiometricSelectedLiveData> biometricsSelectedLiveDataProvider, 
       Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
     this.module = module;
     this.showResultsViewLiveDataProvider = showResultsViewLiveDataProvider;
     this.scaleResultsLiveDataProvider = scaleResultsLiveDataProvider;
     this.biometricsSelectedLiveDataProvider = biometricsSelectedLiveDataProvider;
     this.weightUnitsLiveDataProvider = weightUnitsLiveDataProvider;
  }

  @Override
  public ICodeScannerViewModel get() {
    // Each call builds a fresh view model through the module; this factory does no caching of its
    // own.
    return provideInstance(module, showResultsViewLiveDataProvider, scaleResultsLiveDataProvider, biometricsSelectedLiveDataProvider, weightUnitsLiveDataProvider);
  }

  public static ICodeScannerViewModel provideInstance(
      ScalesQRCodeScannerViewModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
      Provider<BiometricSelectedLiveData> biometricsSelectedLiveDataProvider, 
      Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
    // Java evaluates the arguments left to right, so the four providers are read in this order
    // before the module runs. If any provider throws, the module method is never called.
    return proxyProvideCodeScannerViewModel(module, showResultsViewLiveDataProvider.get(), scaleResultsLiveDataProvider.get(), biometricsSelectedLiveDataProvider.get(), weightUnitsLiveDataProvider.get());
  }

  public static ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory create(
      ScalesQRCodeScannerViewModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
      Provider<BiometricSelectedLiveData> biometricsSelectedLiveDataProvider, 
      Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
    // Only stores the references; no provider is read and the module is not called until get().
    return new ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory(module, showResultsViewLiveDataProvider, scaleResultsLiveDataProvider, biometricsSelectedLiveDataProvider, weightUnitsLiveDataProvider);
  }

  public static ICodeScannerViewModel proxyProvideCodeScannerViewModel(
      ScalesQRCodeScannerViewModule instance, ShowResultsViewLiveData showResultsViewLiveData, ScaleResultsDisplayListLiveData scaleResultsLiveData, BiometricSelectedLiveData biometricsSelectedLiveData, WeightUnitsLiveData weightUnitsLiveData) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null. Callers therefore never receive a null view model.
    return Preconditions.checkNotNull(instance.provideCodeScannerViewModel(showResultsViewLiveData, scaleResultsLiveData, biometricsSelectedLiveData, weightUnitsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
