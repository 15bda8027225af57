/*
 * Builds the history-area view model from the past-scan live data through
 * MZScanHistoryModule.provideHistoryAreaViewModel. The constructor or create stores the module and
 * the provider. Each get() resolves the provider, passes the value through
 * proxyProvideHistoryAreaViewModel and returns the module's non-null result. The calendar-button,
 * confirm-button and compare-button factories take the same live-data type, so all four read the
 * same object only if its provider hands back one instance.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideHistoryAreaViewModelFactory implements Factory<IMzScanHistoryAreaViewModel> {
  private final MZScanHistoryModule module;

  /**
   * Asked for a value on every get(), not at construction.
   */
  private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;

  public MZScanHistoryModule_ProvideHistoryAreaViewModelFactory(MZScanHistoryModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider) {
    this.module = module;
    this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
  }

  @Override
  public IMzScanHistoryAreaViewModel get() {
    return provideInstance(module, pastScanGsonLiveDataProvider);
  }

  public static IMzScanHistoryAreaViewModel provideInstance(MZScanHistoryModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider) {
    return proxyProvideHistoryAreaViewModel(module, pastScanGsonLiveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideHistoryAreaViewModelFactory create(
      MZScanHistoryModule module,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider) {
    return new MZScanHistoryModule_ProvideHistoryAreaViewModelFactory(module, pastScanGsonLiveDataProvider);
  }

  public static IMzScanHistoryAreaViewModel proxyProvideHistoryAreaViewModel(
      MZScanHistoryModule instance, MzScanPastScanGsonLiveData pastScanGsonLiveData) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHistoryAreaViewModel(pastScanGsonLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
