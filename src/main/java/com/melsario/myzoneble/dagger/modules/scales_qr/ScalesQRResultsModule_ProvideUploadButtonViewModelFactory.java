/*
 * Supplies an IUploadButtonViewModel by reading one LoadingScreenLiveData from its provider and
 * passing it to the ScalesQRResultsModule's provideUploadButtonViewModel. The path runs from get()
 * through provideInstance, which resolves the provider, to the proxy method, which calls the
 * module and rejects null.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesQRResultsModule_ProvideUploadButtonViewModelFactory implements Factory<IUploadButtonViewModel> {
  private final ScalesQRResultsModule module;
  /**
   * Kept unresolved so the LoadingScreenLiveData is fetched on each get() instead of at
   * construction.
   */
  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;
  public ScalesQRResultsModule_ProvideUploadButtonViewModelFactory(ScalesQRResultsModule module, 
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    this.module = module;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
  }

  @Override
  public IUploadButtonViewModel get() {
    return provideInstance(module, loadingScreenLiveDataProvider);
  }

  public static IUploadButtonViewModel provideInstance(ScalesQRResultsModule module, 
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    // The provider is read before the module is called. If it throws, no view model is created.
    return proxyProvideUploadButtonViewModel(module, loadingScreenLiveDataProvider.get());
  }

  public static ScalesQRResultsModule_ProvideUploadButtonViewModelFactory create(
      ScalesQRResultsModule module, 
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    return new ScalesQRResultsModule_ProvideUploadButtonViewModelFactory(module, loadingScreenLiveDataProvider);
  }

  public static IUploadButtonViewModel proxyProvideUploadButtonViewModel(
      ScalesQRResultsModule instance, LoadingScreenLiveData loadingScreenLiveData) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers always get a non-null view model.
    return Preconditions.checkNotNull(instance.provideUploadButtonViewModel(loadingScreenLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
