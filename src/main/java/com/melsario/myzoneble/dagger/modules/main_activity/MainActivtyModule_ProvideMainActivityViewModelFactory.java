/*
 * Produces the IMainActivityViewModel by passing a WooshkaBarcodeOpenedLiveData and a
 * LoadingScreenLiveData to MainActivtyModule.provideMainActivityViewModel. get delegates to the
 * static provideInstance, which pulls one value from each stored provider and forwards both to the
 * proxy method. The proxy invokes the module and fails on a null result. IMainActivityViewModel is
 * used without an import, so it resolves within this package.
 */
package com.melsario.myzoneble.dagger.modules.main_activity;

import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivtyModule_ProvideMainActivityViewModelFactory implements Factory<IMainActivityViewModel> {
  private final MainActivtyModule module;

  /**
   * Both live data dependencies are kept as providers, so neither is created until a view model is
   * requested.
   */
  private final Provider<WooshkaBarcodeOpenedLiveData> wooshkaBarcodeOpenedLiveDataProvider;

  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  public MainActivtyModule_ProvideMainActivityViewModelFactory(MainActivtyModule module,
      Provider<WooshkaBarcodeOpenedLiveData> wooshkaBarcodeOpenedLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    this.module = module;
    this.wooshkaBarcodeOpenedLiveDataProvider = wooshkaBarcodeOpenedLiveDataProvider;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
  }

  @Override
  public IMainActivityViewModel get() {
    return provideInstance(module, wooshkaBarcodeOpenedLiveDataProvider, loadingScreenLiveDataProvider);
  }

  public static IMainActivityViewModel provideInstance(MainActivtyModule module,
      Provider<WooshkaBarcodeOpenedLiveData> wooshkaBarcodeOpenedLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    // The barcode live data is obtained first and the loading screen live data second, in the same
    // order the module method takes them.
    return proxyProvideMainActivityViewModel(module, wooshkaBarcodeOpenedLiveDataProvider.get(), loadingScreenLiveDataProvider.get());
  }

  public static MainActivtyModule_ProvideMainActivityViewModelFactory create(
      MainActivtyModule module,
      Provider<WooshkaBarcodeOpenedLiveData> wooshkaBarcodeOpenedLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    return new MainActivtyModule_ProvideMainActivityViewModelFactory(module, wooshkaBarcodeOpenedLiveDataProvider, loadingScreenLiveDataProvider);
  }

  public static IMainActivityViewModel proxyProvideMainActivityViewModel(MainActivtyModule instance,
      WooshkaBarcodeOpenedLiveData wooshkaBarcodeOpenedLiveData,
      LoadingScreenLiveData loadingScreenLiveData) {
    // A null view model from the module raises a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideMainActivityViewModel(wooshkaBarcodeOpenedLiveData, loadingScreenLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
