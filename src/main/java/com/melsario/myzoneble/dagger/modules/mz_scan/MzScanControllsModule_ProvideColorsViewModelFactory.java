/*
 * Creates the apply-color view model for Dagger from the merge state live data. get() resolves the
 * merge state provider, passes the value to the module's provideColorsViewModel, and null-checks
 * the result. No state is kept apart from the module and the provider.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanApplyColorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideColorsViewModelFactory implements Factory<MzScanApplyColorViewModel> {
  private final MzScanControllsModule module;

  /**
   * Provider of the merge state live data. It is fetched on each get() rather than captured once.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanControllsModule_ProvideColorsViewModelFactory(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanApplyColorViewModel get() {
    return provideInstance(module, mergeStateLiveDataProvider);
  }

  public static MzScanApplyColorViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // A fresh provider lookup happens each time, so whether several view models share one merge
    // state object depends on the binding's scope.
    return proxyProvideColorsViewModel(module, mergeStateLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideColorsViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanControllsModule_ProvideColorsViewModelFactory(module, mergeStateLiveDataProvider);
  }

  public static MzScanApplyColorViewModel proxyProvideColorsViewModel(
      MzScanControllsModule instance, MzScanMergeStateLiveData mergeStateLiveData) {
    // A null view model from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideColorsViewModel(mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
