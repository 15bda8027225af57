/*
 * Supplies the compare-button repository by passing a scan-by-GUID fetcher and the past-scan live
 * data to MZScanHistoryModule.provideCompareButtonRepo. Each get() resolves both providers, then
 * proxyProvideCompareButtonRepo calls the module and rejects a null result. The repository is
 * therefore built again on every get() unless the module itself returns a reused one.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideCompareButtonRepoFactory implements Factory<IMzScanCompareButtonRepo> {
  private final MZScanHistoryModule module;

  /**
   * Resolved lazily in provideInstance; the fetcher is requested before the live data.
   */
  private final Provider<IMzScanByGuidFetcher> fetcherProvider;

  private final Provider<MzScanPastScanGsonLiveData> liveDataProvider;

  public MZScanHistoryModule_ProvideCompareButtonRepoFactory(MZScanHistoryModule module,
      Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanPastScanGsonLiveData> liveDataProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public IMzScanCompareButtonRepo get() {
    return provideInstance(module, fetcherProvider, liveDataProvider);
  }

  public static IMzScanCompareButtonRepo provideInstance(MZScanHistoryModule module,
      Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanPastScanGsonLiveData> liveDataProvider) {
    // Both values come fresh from their providers for this single construction.
    return proxyProvideCompareButtonRepo(module, fetcherProvider.get(), liveDataProvider.get());
  }

  public static MZScanHistoryModule_ProvideCompareButtonRepoFactory create(
      MZScanHistoryModule module, Provider<IMzScanByGuidFetcher> fetcherProvider,
      Provider<MzScanPastScanGsonLiveData> liveDataProvider) {
    return new MZScanHistoryModule_ProvideCompareButtonRepoFactory(module, fetcherProvider, liveDataProvider);
  }

  public static IMzScanCompareButtonRepo proxyProvideCompareButtonRepo(
      MZScanHistoryModule instance, IMzScanByGuidFetcher fetcher,
      MzScanPastScanGsonLiveData liveData) {
    // A null repository from the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideCompareButtonRepo(fetcher, liveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
