/*
 * Supplies an IScaleResultsViewModel by resolving six dependencies and passing them to the
 * ScalesQRResultsModule's provideScaleResultsRecyclerViewModel. Five of these are LiveData holders
 * and one is an IUploadButtonViewModel. get() hands the stored module and providers to the static
 * provideInstance, which reads each provider once and passes the values to
 * proxyProvideScaleResultsRecyclerViewModel. That method calls the module and rejects a null
 * result. create() only packages the module and providers; nothing is resolved until get() runs.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.ResultsUploadedLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData;
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory implements Factory<IScaleResultsViewModel> {
  /**
   * The module whose provide method builds the view model; it is reached on every get() call.
   */
  private final ScalesQRResultsModule module;
  /**
   * Provider for the LiveData also injected into the code scanner view model in its own factory.
   * Whether both receive the same instance depends on how this provider is bound.
   */
  private final Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider;
  private final Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider;
  /**
   * Provider for the selected-biometric LiveData. It is read on every get(), like the other
   * providers.
   */
  private final Provider<BiometricSelectedLiveData> biometricSelectedLiveDataProvider;
  private final Provider<ResultsUploadedLiveData> resultsUploadedLiveDataProvider;
  /**
   * Provider for the upload button view model. Reading it can construct that view model and its
   * own dependencies before this one is built.
   */
  private final Provider<IUploadButtonViewModel> uploadButtonViewModelProvider;
  private final Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider;
  public ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory(
      ScalesQRResultsModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
       Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
       Provider<BiometricSelectedLiveData> biometricSelectedLiveDataProvider, 
       Provider<ResultsUploadedLiveData> resultsUploadedLiveDataProvider, 
       Provider<IUploadButtonViewModel> uploadButtonViewModelProvider, 
       Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
     this.module = module;
     this.showResultsViewLiveDataProvider = showResultsViewLiveDataProvider;
     this.scaleResultsLiveDataProvider = scaleResultsLiveDataProvider;
     this.biometricSelectedLiveDataProvider = biometricSelectedLiveDataProvider;
     this.resultsUploadedLiveDataProvider = resultsUploadedLiveDataProvider;
     this.uploadButtonViewModelProvider = uploadButtonViewModelProvider;
     this.weightUnitsLiveDataProvider = weightUnitsLiveDataProvider;
  }

  @Override
  public IScaleResultsViewModel get() {
    // Each call builds a new view model through the module; any reuse must come from a scope or
    // wrapper around this factory.
    return provideInstance(module, showResultsViewLiveDataProvider, scaleResultsLiveDataProvider, biometricSelectedLiveDataProvider, resultsUploadedLiveDataProvider, uploadButtonViewModelProvider, weightUnitsLiveDataProvider);
  }

  public static IScaleResultsViewModel provideInstance(
      ScalesQRResultsModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
      Provider<BiometricSelectedLiveData> biometricSelectedLiveDataProvider, 
      Provider<ResultsUploadedLiveData> resultsUploadedLiveDataProvider, 
      Provider<IUploadButtonViewModel> uploadButtonViewModelProvider, 
      Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
    // Arguments are evaluated left to right, so the providers are read in this order and all six
    // must succeed before the module runs. For example, if the upload button provider throws, the
    // first four values are already obtained but the view model is never built.
    return proxyProvideScaleResultsRecyclerViewModel(module, showResultsViewLiveDataProvider.get(), scaleResultsLiveDataProvider.get(), biometricSelectedLiveDataProvider.get(), resultsUploadedLiveDataProvider.get(), uploadButtonViewModelProvider.get(), weightUnitsLiveDataProvider.get());
  }

  public static ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory create(
      ScalesQRResultsModule module, 
      Provider<ShowResultsViewLiveData> showResultsViewLiveDataProvider, 
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider, 
      Provider<BiometricSelectedLiveData> biometricSelectedLiveDataProvider, 
      Provider<ResultsUploadedLiveData> resultsUploadedLiveDataProvider, 
      Provider<IUploadButtonViewModel> uploadButtonViewModelProvider, 
      Provider<WeightUnitsLiveData> weightUnitsLiveDataProvider) {
    // Stores the seven references unchanged, without checking them for null or reading any
    // provider.
    return new ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory(module, showResultsViewLiveDataProvider, scaleResultsLiveDataProvider, biometricSelectedLiveDataProvider, resultsUploadedLiveDataProvider, uploadButtonViewModelProvider, weightUnitsLiveDataProvider);
  }

  public static IScaleResultsViewModel proxyProvideScaleResultsRecyclerViewModel(
      ScalesQRResultsModule instance, ShowResultsViewLiveData showResultsViewLiveData, ScaleResultsDisplayListLiveData scaleResultsLiveData, BiometricSelectedLiveData biometricSelectedLiveData, ResultsUploadedLiveData resultsUploadedLiveData, IUploadButtonViewModel uploadButtonViewModel, WeightUnitsLiveData weightUnitsLiveData) {
    // The parameter order here must match the module method's signature exactly.
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideScaleResultsRecyclerViewModel(showResultsViewLiveData, scaleResultsLiveData, biometricSelectedLiveData, resultsUploadedLiveData, uploadButtonViewModel, weightUnitsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
