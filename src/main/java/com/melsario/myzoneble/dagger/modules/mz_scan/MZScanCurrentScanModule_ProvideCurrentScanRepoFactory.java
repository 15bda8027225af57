/*
 * Builds the IMZScanCurrentScanRepo by passing three dependencies to the module's
 * provideCurrentScanRepo: a scan-by-GUID fetcher, the current scan Gson live data and an Integer
 * MutableLiveData for errors. The factory keeps Providers rather than values, so each get()
 * resolves all three afresh and then calls the module. The result passes a non-null check before
 * it is returned.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanCurrentScanModule_ProvideCurrentScanRepoFactory implements Factory<IMZScanCurrentScanRepo> {
  private final MZScanCurrentScanModule module;

  private final Provider<IMzScanByGuidFetcher> fetcherProvider;

  private final Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider;

  /**
   * MutableLiveData<Integer> is the same type the errors-module factory in this package returns.
   */
  private final Provider<MutableLiveData<Integer>> errorsLiveDataProvider;

  /**
   * Only stores references. No provider is called here, so building the factory creates no
   * dependency, and a null argument shows up only when get() uses it.
   */
  public MZScanCurrentScanModule_ProvideCurrentScanRepoFactory(MZScanCurrentScanModule module,
      Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> errorsLiveDataProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.currentScanGsonLiveDataProvider = currentScanGsonLiveDataProvider;
    this.errorsLiveDataProvider = errorsLiveDataProvider;
  }

  @Override
  public IMZScanCurrentScanRepo get() {
    return provideInstance(module, fetcherProvider, currentScanGsonLiveDataProvider, errorsLiveDataProvider);
  }

  public static IMZScanCurrentScanRepo provideInstance(MZScanCurrentScanModule module,
      Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> errorsLiveDataProvider) {
    // Arguments are evaluated left to right, so the fetcher is resolved first, then the scan live
    // data, then the error live data. If any provider throws, the module method is never reached.
    return proxyProvideCurrentScanRepo(module, fetcherProvider.get(), currentScanGsonLiveDataProvider.get(), errorsLiveDataProvider.get());
  }

  public static MZScanCurrentScanModule_ProvideCurrentScanRepoFactory create(
      MZScanCurrentScanModule module, Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider,
      Provider<MutableLiveData<Integer>> errorsLiveDataProvider) {
    return new MZScanCurrentScanModule_ProvideCurrentScanRepoFactory(module, fetcherProvider, currentScanGsonLiveDataProvider, errorsLiveDataProvider);
  }

  public static IMZScanCurrentScanRepo proxyProvideCurrentScanRepo(MZScanCurrentScanModule instance,
      IMzScanByGuidFetcher fetcher, MzScanCurrentScanGsonLiveData currentScanGsonLiveData,
      MutableLiveData<Integer> errorsLiveData) {
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurrentScanRepo(fetcher, currentScanGsonLiveData, errorsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
