/*
 * Builds an IUploadButtonViewModel by resolving a LoadingScreenLiveData from its provider and
 * passing it to ScalesUploadButtonModule.provideUploadViewModel. get() hands the stored provider
 * to provideInstance, which resolves it and calls proxyProvideUploadViewModel, where a null view
 * model is rejected. Each get() resolves the loading-screen live data again.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesUploadButtonModule_ProvideUploadViewModelFactory implements Factory<IUploadButtonViewModel> {
  private final ScalesUploadButtonModule module;

  /**
   * Resolved only inside provideInstance, so the live data the button is given is whatever this
   * provider returns at the moment get() runs.
   */
  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  public ScalesUploadButtonModule_ProvideUploadViewModelFactory(ScalesUploadButtonModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    this.module = module;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
  }

  @Override
  public IUploadButtonViewModel get() {
    return provideInstance(module, loadingScreenLiveDataProvider);
  }

  public static IUploadButtonViewModel provideInstance(ScalesUploadButtonModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    // The provider is asked once per call, so a provider that creates new objects gives each
    // upload view model its own loading-screen live data.
    return proxyProvideUploadViewModel(module, loadingScreenLiveDataProvider.get());
  }

  public static ScalesUploadButtonModule_ProvideUploadViewModelFactory create(
      ScalesUploadButtonModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    return new ScalesUploadButtonModule_ProvideUploadViewModelFactory(module, loadingScreenLiveDataProvider);
  }

  public static IUploadButtonViewModel proxyProvideUploadViewModel(
      ScalesUploadButtonModule instance, LoadingScreenLiveData loadingScreenLiveData) {
    // A null from provideUploadViewModel results in a NullPointerException with this message
    // rather than a null view model.
    return Preconditions.checkNotNull(instance.provideUploadViewModel(loadingScreenLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
