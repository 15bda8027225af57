/*
 * Supplies the loading screen view model by passing a LoadingScreenLiveData from its provider into
 * AppViewModelsModule.provideLoadingScreenViewModel. When that provider hands out the
 * singleton-scoped holder from GeneralLiveDataModule, every view model built here shares one
 * loading state. Each get call builds a new view model, because nothing is cached in this class.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppViewModelsModule_ProvideLoadingScreenViewModelFactory implements Factory<ILoadingScreenViewModel> {
  private final AppViewModelsModule module;

  /**
   * Read only inside provideInstance, so the LiveData is resolved per get call rather than when
   * the factory is built.
   */
  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  public AppViewModelsModule_ProvideLoadingScreenViewModelFactory(AppViewModelsModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    this.module = module;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
  }

  @Override
  public ILoadingScreenViewModel get() {
    return provideInstance(module, loadingScreenLiveDataProvider);
  }

  public static ILoadingScreenViewModel provideInstance(AppViewModelsModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    // Order matters: the LiveData is obtained first and then passed to the module, which needs it
    // to construct the view model.
    return proxyProvideLoadingScreenViewModel(module, loadingScreenLiveDataProvider.get());
  }

  public static AppViewModelsModule_ProvideLoadingScreenViewModelFactory create(
      AppViewModelsModule module,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    return new AppViewModelsModule_ProvideLoadingScreenViewModelFactory(module, loadingScreenLiveDataProvider);
  }

  public static ILoadingScreenViewModel proxyProvideLoadingScreenViewModel(
      AppViewModelsModule instance, LoadingScreenLiveData loadingScreenLiveData) {
    // A null from the module throws NullPointerException with the message shown, because the
    // provide method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLoadingScreenViewModel(loadingScreenLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
