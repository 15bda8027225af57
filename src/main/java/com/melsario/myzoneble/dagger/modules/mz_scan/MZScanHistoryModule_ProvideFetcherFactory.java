/*
 * Produces the scans-history fetcher by handing the scan Retrofit service to
 * MZScanHistoryModule.provideFetcher. The same service type feeds the deleter factory. Each get()
 * resolves it, calls the module through proxyProvideFetcher and fails on a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanHistoryModule_ProvideFetcherFactory implements Factory<IMZScansHistoryFetcher> {
  private final MZScanHistoryModule module;

  private final Provider<MZScanRetrofitService> serviceProvider;

  public MZScanHistoryModule_ProvideFetcherFactory(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IMZScansHistoryFetcher get() {
    return provideInstance(module, serviceProvider);
  }

  public static IMZScansHistoryFetcher provideInstance(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    // The service is requested here, once per call, not when the factory is created.
    return proxyProvideFetcher(module, serviceProvider.get());
  }

  public static MZScanHistoryModule_ProvideFetcherFactory create(MZScanHistoryModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    return new MZScanHistoryModule_ProvideFetcherFactory(module, serviceProvider);
  }

  public static IMZScansHistoryFetcher proxyProvideFetcher(MZScanHistoryModule instance,
      MZScanRetrofitService service) {
    // Checked with checkNotNull, which throws a NullPointerException with this message if the
    // module returned null.
    return Preconditions.checkNotNull(instance.provideFetcher(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
