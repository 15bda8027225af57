/*
 * Builds an MzScanTabViewModel for the current overlay from three inputs: current-scan data,
 * past-scan data and merge state, passed in that order to the module's
 * provideCurrentOverlayViewModel. The constructor or create stores the module and the three
 * providers. get() forwards them to provideInstance, which resolves each provider and passes the
 * values through proxyProvideCurrentOverlayViewModel. The proxy rejects a null result from the
 * module with a NullPointerException. Nothing is cached here, so every get() call reaches the
 * module method again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory implements Factory<MzScanTabViewModel> {
  private final MzScanMearurementsModule module;

  /**
   * Feeds the first argument of the module method. The past overlay factory takes this same type
   * as its second argument instead.
   */
  private final Provider<MzScanCurrentScanGsonLiveData> currentScanLiveDataProvider;

  private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;

  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory(MzScanMearurementsModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.currentScanLiveDataProvider = currentScanLiveDataProvider;
    this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanTabViewModel get() {
    return provideInstance(module, currentScanLiveDataProvider, pastScanGsonLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanTabViewModel provideInstance(MzScanMearurementsModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order: current
    // scan, past scan, merge state. Each is resolved once per call to get().
    return proxyProvideCurrentOverlayViewModel(module, currentScanLiveDataProvider.get(), pastScanGsonLiveDataProvider.get(), mergeStateLiveDataProvider.get());
  }

  public static MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory create(MzScanMearurementsModule module,
      Provider<MzScanCurrentScanGsonLiveData> currentScanLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory(module, currentScanLiveDataProvider, pastScanGsonLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanTabViewModel proxyProvideCurrentOverlayViewModel(MzScanMearurementsModule instance,
      MzScanCurrentScanGsonLiveData currentScanLiveData, MzScanPastScanGsonLiveData pastScanGsonLiveData,
      MzScanMergeStateLiveData mergeStateLiveData) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCurrentOverlayViewModel(currentScanLiveData, pastScanGsonLiveData, mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
