/*
 * Creates the central control area view model for Dagger from two live data dependencies: the
 * merge state and the past-scan data. get() resolves both providers, in that order, and passes
 * them to the module's provideCentralControlAreaViewModel. The result is null-checked before it is
 * returned. The factory holds only the module and the two providers, so it keeps no state between
 * calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralControlsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideCentralControlAreaViewModelFactory implements Factory<MzScanCentralControlsViewModel> {
  private final MzScanControllsModule module;

  /**
   * Supplies the merge state live data. It is resolved on each get(), so the view model receives
   * whatever that binding yields at that moment.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  /**
   * Supplies the past-scan live data, which is passed to the module as its second argument.
   */
  private final Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider;

  public MzScanControllsModule_ProvideCentralControlAreaViewModelFactory(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider) {
    this.module = module;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
    this.modelLiveDataProvider = modelLiveDataProvider;
  }

  @Override
  public MzScanCentralControlsViewModel get() {
    return provideInstance(module, mergeStateLiveDataProvider, modelLiveDataProvider);
  }

  public static MzScanCentralControlsViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider) {
    // Both providers are resolved before the module is called, merge state first, because Java
    // evaluates arguments left to right.
    return proxyProvideCentralControlAreaViewModel(module, mergeStateLiveDataProvider.get(), modelLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideCentralControlAreaViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> modelLiveDataProvider) {
    return new MzScanControllsModule_ProvideCentralControlAreaViewModelFactory(module, mergeStateLiveDataProvider, modelLiveDataProvider);
  }

  public static MzScanCentralControlsViewModel proxyProvideCentralControlAreaViewModel(
      MzScanControllsModule instance, MzScanMergeStateLiveData mergeStateLiveData,
      MzScanPastScanGsonLiveData modelLiveData) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideCentralControlAreaViewModel(mergeStateLiveData, modelLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
