/*
 * Builds the scan REST service for Dagger from a Retrofit instance. get() pulls Retrofit from its
 * provider, passes it to the module's provideService, and null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MZScanRetrofitModule_ProvideServiceFactory implements Factory<MZScanRetrofitService> {
  private final MZScanRetrofitModule module;

  /**
   * Held as a Provider rather than a Retrofit, so the instance is fetched only when a service is
   * requested, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MZScanRetrofitModule_ProvideServiceFactory(MZScanRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MZScanRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MZScanRetrofitService provideInstance(MZScanRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every call, so whether the same Retrofit is reused is decided by
    // the binding behind that provider.
    return proxyProvideService(module, retrofitProvider.get());
  }

  public static MZScanRetrofitModule_ProvideServiceFactory create(MZScanRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MZScanRetrofitModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static MZScanRetrofitService proxyProvideService(MZScanRetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
