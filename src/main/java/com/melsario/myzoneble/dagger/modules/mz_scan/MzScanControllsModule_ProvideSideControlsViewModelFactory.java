/*
 * Creates the side controls area view model for Dagger from the merge state live data. get()
 * forwards to provideInstance, which resolves the provider and calls the module's
 * provideSideControlsViewModel. The static proxy null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSideControlsAreaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideSideControlsViewModelFactory implements Factory<MzScanSideControlsAreaViewModel> {
  private final MzScanControllsModule module;

  /**
   * Resolved on demand, so building the factory does not yet create or look up the merge state
   * object.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanControllsModule_ProvideSideControlsViewModelFactory(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanSideControlsAreaViewModel get() {
    return provideInstance(module, mergeStateLiveDataProvider);
  }

  public static MzScanSideControlsAreaViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // The provider is consulted on every call, so each view model is built from whatever that
    // binding returns at the time.
    return proxyProvideSideControlsViewModel(module, mergeStateLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideSideControlsViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanControllsModule_ProvideSideControlsViewModelFactory(module, mergeStateLiveDataProvider);
  }

  public static MzScanSideControlsAreaViewModel proxyProvideSideControlsViewModel(
      MzScanControllsModule instance, MzScanMergeStateLiveData mergeStateLiveData) {
    // A null from the module throws NullPointerException instead of returning.
    return Preconditions.checkNotNull(
        instance.provideSideControlsViewModel(mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
