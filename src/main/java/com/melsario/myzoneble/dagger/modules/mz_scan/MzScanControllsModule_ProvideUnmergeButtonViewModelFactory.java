/*
 * Creates the unmerge button view model for Dagger from the merge state live data. get() resolves
 * the merge state provider and hands the value to the module's provideUnmergeButtonViewModel
 * through provideInstance and a static proxy, which null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanUnmergeButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanControllsModule_ProvideUnmergeButtonViewModelFactory implements Factory<MzScanUnmergeButtonViewModel> {
  private final MzScanControllsModule module;

  /**
   * Provider of the merge state live data, the only dependency besides the module. It is queried
   * on each request.
   */
  private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;

  public MzScanControllsModule_ProvideUnmergeButtonViewModelFactory(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    this.module = module;
    this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
  }

  @Override
  public MzScanUnmergeButtonViewModel get() {
    return provideInstance(module, mergeStateLiveDataProvider);
  }

  public static MzScanUnmergeButtonViewModel provideInstance(MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    // Resolves the provider just before the module call, so a failure in that binding surfaces
    // here before any view model is built.
    return proxyProvideUnmergeButtonViewModel(module, mergeStateLiveDataProvider.get());
  }

  public static MzScanControllsModule_ProvideUnmergeButtonViewModelFactory create(
      MzScanControllsModule module,
      Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider) {
    return new MzScanControllsModule_ProvideUnmergeButtonViewModelFactory(module, mergeStateLiveDataProvider);
  }

  public static MzScanUnmergeButtonViewModel proxyProvideUnmergeButtonViewModel(
      MzScanControllsModule instance, MzScanMergeStateLiveData mergeStateLiveData) {
    // A null return throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideUnmergeButtonViewModel(mergeStateLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
