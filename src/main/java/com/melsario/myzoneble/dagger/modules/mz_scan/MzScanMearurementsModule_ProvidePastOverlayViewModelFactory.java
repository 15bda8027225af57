/*
 * Builds an MzScanTabViewModel for the past overlay, the same type the current overlay factory
 * yields, but with the two scan sources swapped. Past-scan data goes first as the primary argument
 * and current-scan data second. get() delegates to provideInstance, which resolves the three
 * providers and passes their values through proxyProvidePastOverlayViewModel to the module's
 * providePastOverlayViewModel. A null return from the module becomes a NullPointerException, and
 * no instance is kept between calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanMearurementsModule_ProvidePastOverlayViewModelFactory implements Factory<MzScanTabViewModel> {
  private final MzScanMearurementsModule module;

  /**
   * The primary source here is past-scan data. Swapping this provider with
   * secondaryScanLiveDataProvider would not compile, because the two have different types, so the
   * order is fixed by the types.
   */
  private final Provider<MzScanPastScanGsonLiveData> primaryScanLiveDataProvider;

  private final Provider<MzScanCurrentScanGsonLiveData> secondaryScanLiveDataProvider;

  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanMearurementsModule_ProvidePastOverlayViewModelFactory(MzScanMearurementsModule module,
      Provider<MzScanPastScanGsonLiveData> primaryScanLiveDataProvider,
      Provider<MzScanCurrentScanGsonLiveData> secondaryScanLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.primaryScanLiveDataProvider = primaryScanLiveDataProvider;
    this.secondaryScanLiveDataProvider = secondaryScanLiveDataProvider;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanTabViewModel get() {
    return provideInstance(module, primaryScanLiveDataProvider, secondaryScanLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanTabViewModel provideInstance(MzScanMearurementsModule module,
      Provider<MzScanPastScanGsonLiveData> primaryScanLiveDataProvider,
      Provider<MzScanCurrentScanGsonLiveData> secondaryScanLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // Providers are resolved left to right: primary, secondary, then merge state, each once on
    // every call to get().
    return proxyProvidePastOverlayViewModel(module, primaryScanLiveDataProvider.get(), secondaryScanLiveDataProvider.get(), mergeStateLiveDataProvider.get());
  }

  public static MzScanMearurementsModule_ProvidePastOverlayViewModelFactory create(MzScanMearurementsModule module,
      Provider<MzScanPastScanGsonLiveData> primaryScanLiveDataProvider,
      Provider<MzScanCurrentScanGsonLiveData> secondaryScanLiveDataProvider,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanMearurementsModule_ProvidePastOverlayViewModelFactory(module, primaryScanLiveDataProvider, secondaryScanLiveDataProvider, mergeStateLiveDataProvider);
  }

  public static MzScanTabViewModel proxyProvidePastOverlayViewModel(MzScanMearurementsModule instance,
      MzScanPastScanGsonLiveData primaryScanLiveData, MzScanCurrentScanGsonLiveData secondaryScanLiveData,
      MzScanMergeStateLiveData mergeStateLiveData) {
    // The module method is not marked nullable, so a null here fails at once with a
    // NullPointerException carrying this message, rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providePastOverlayViewModel(primaryScanLiveData, secondaryScanLiveData, mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
