/*
 * Produces IMzScanCurrentDataViewModel from six inputs: the current-scan repository, a
 * MutableLiveData of ScansHistoryGsonModel, the token live data, the selected history entry live
 * data, the past scan live data and the quit live data. Each get() pulls every input from its
 * Provider in that order, passes the values to the module's provideDataHolderViewModel and rejects
 * a null result. The repository input is the IMZScanCurrentScanRepo type that the repo factory in
 * this package returns, and that repo is itself built from the fetcher and the error live data.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanCurrentScanModule_ProvideDataHolderViewModelFactory implements Factory<IMzScanCurrentDataViewModel> {
  private final MZScanCurrentScanModule module;

  private final Provider<IMZScanCurrentScanRepo> repoProvider;

  /**
   * History is bound as a plain MutableLiveData<ScansHistoryGsonModel> rather than a dedicated
   * subclass, so it is matched by that full parameterized type.
   */
  private final Provider<MutableLiveData<ScansHistoryGsonModel>> historyLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedHistoryEntryLiveDataProvider;

  private final Provider<MzScanPastScanGsonLiveData> pastScanDataProvider;

  private final Provider<MzScanQuitLiveData> quitLiveDataProvider;

  /**
   * The six providers all have different types, so passing them in a swapped order does not
   * compile. Each one is stored without a null check.
   */
  public MZScanCurrentScanModule_ProvideDataHolderViewModelFactory(MZScanCurrentScanModule module,
      Provider<IMZScanCurrentScanRepo> repoProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> historyLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedHistoryEntryLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.historyLiveDataProvider = historyLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.selectedHistoryEntryLiveDataProvider = selectedHistoryEntryLiveDataProvider;
    this.pastScanDataProvider = pastScanDataProvider;
    this.quitLiveDataProvider = quitLiveDataProvider;
  }

  @Override
  public IMzScanCurrentDataViewModel get() {
    // Delegates to the static path, so the instance and static entry points behave the same way.
    return provideInstance(module, repoProvider, historyLiveDataProvider, tokenLiveDataProvider, selectedHistoryEntryLiveDataProvider, pastScanDataProvider, quitLiveDataProvider);
  }

  public static IMzScanCurrentDataViewModel provideInstance(MZScanCurrentScanModule module,
      Provider<IMZScanCurrentScanRepo> repoProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> historyLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedHistoryEntryLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    // All six providers are resolved on every call, left to right, before the module runs. No
    // value is kept between calls, so whether two view models share the same live data objects
    // depends on those providers, not on this class.
    return proxyProvideDataHolderViewModel(module, repoProvider.get(), historyLiveDataProvider.get(), tokenLiveDataProvider.get(), selectedHistoryEntryLiveDataProvider.get(), pastScanDataProvider.get(), quitLiveDataProvider.get());
  }

  public static MZScanCurrentScanModule_ProvideDataHolderViewModelFactory create(
      MZScanCurrentScanModule module, Provider<IMZScanCurrentScanRepo> repoProvider,
      Provider<MutableLiveData<ScansHistoryGsonModel>> historyLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedHistoryEntryLiveDataProvider,
      Provider<MzScanPastScanGsonLiveData> pastScanDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    return new MZScanCurrentScanModule_ProvideDataHolderViewModelFactory(module, repoProvider, historyLiveDataProvider, tokenLiveDataProvider, selectedHistoryEntryLiveDataProvider, pastScanDataProvider, quitLiveDataProvider);
  }

  public static IMzScanCurrentDataViewModel proxyProvideDataHolderViewModel(
      MZScanCurrentScanModule instance, IMZScanCurrentScanRepo repo,
      MutableLiveData<ScansHistoryGsonModel> historyLiveData, MZScanTokenLiveData tokenLiveData,
      MzScanSelectedEntryGsonLiveData selectedHistoryEntryLiveData,
      MzScanPastScanGsonLiveData pastScanData, MzScanQuitLiveData quitLiveData) {
    // The module's return value goes through Dagger's null check. A null view model throws a
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideDataHolderViewModel(repo, historyLiveData, tokenLiveData, selectedHistoryEntryLiveData, pastScanData, quitLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
