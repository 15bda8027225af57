/*
 * Builds the history spinner view model from LoadingHistoryLiveData through
 * MZScanHistoryModule.provideHistorySpinnerViewModel. Each get() resolves the loading-history
 * provider, hands the value to proxyProvideHistorySpinnerViewModel, checks that the module's
 * result is not null and returns it. It consumes the live-data type that
 * MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory produces, so the spinner shares that
 * object with other users only if the provider returns the same instance.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory implements Factory<IMzScanHistorySpinnerViewModel> {
  private final MZScanHistoryModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider;

  public MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory(MZScanHistoryModule module,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider) {
    this.module = module;
    this.loadingHistoryLiveDataProvider = loadingHistoryLiveDataProvider;
  }

  @Override
  public IMzScanHistorySpinnerViewModel get() {
    return provideInstance(module, loadingHistoryLiveDataProvider);
  }

  public static IMzScanHistorySpinnerViewModel provideInstance(MZScanHistoryModule module,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider) {
    return proxyProvideHistorySpinnerViewModel(module, loadingHistoryLiveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory create(
      MZScanHistoryModule module,
      Provider<LoadingHistoryLiveData> loadingHistoryLiveDataProvider) {
    return new MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory(module, loadingHistoryLiveDataProvider);
  }

  public static IMzScanHistorySpinnerViewModel proxyProvideHistorySpinnerViewModel(
      MZScanHistoryModule instance, LoadingHistoryLiveData loadingHistoryLiveData) {
    // A null view model from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHistorySpinnerViewModel(loadingHistoryLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
