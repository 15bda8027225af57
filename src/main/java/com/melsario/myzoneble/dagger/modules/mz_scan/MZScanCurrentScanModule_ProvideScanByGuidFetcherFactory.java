/*
 * Produces IMzScanByGuidFetcher by giving the module's provideScanByGuidFetcher an
 * MZScanRetrofitService taken from its Provider. The service is resolved on each get(), not when
 * the factory is constructed. The module's result is null-checked before it is returned, and the
 * fetcher type is what the repo factory in this package takes as input.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory implements Factory<IMzScanByGuidFetcher> {
  private final MZScanCurrentScanModule module;

  private final Provider<MZScanRetrofitService> serviceProvider;

  public MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory(MZScanCurrentScanModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IMzScanByGuidFetcher get() {
    return provideInstance(module, serviceProvider);
  }

  public static IMzScanByGuidFetcher provideInstance(MZScanCurrentScanModule module,
      Provider<MZScanRetrofitService> serviceProvider) {
    // serviceProvider.get() runs before the module, so a failure while building the Retrofit
    // service stops the call here.
    return proxyProvideScanByGuidFetcher(module, serviceProvider.get());
  }

  public static MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory create(
      MZScanCurrentScanModule module, Provider<MZScanRetrofitService> serviceProvider) {
    return new MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory(module, serviceProvider);
  }

  public static IMzScanByGuidFetcher proxyProvideScanByGuidFetcher(MZScanCurrentScanModule instance,
      MZScanRetrofitService service) {
    // A null fetcher from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScanByGuidFetcher(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
