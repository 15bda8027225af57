/*
 * Wraps an AgreementFlagRetrofitService in an IAgreementFlagNetworkFetcher by calling
 * AgreementServiceModule.provideNetworkFetcher. The service provider is stored at construction.
 * Each get() runs provideInstance, which resolves that provider once and passes the service to the
 * static proxy, where the module builds the fetcher and a null result raises NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.AgreementFlagRetrofitService;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementServiceModule_ProvideNetworkFetcherFactory implements Factory<IAgreementFlagNetworkFetcher> {
  private final AgreementServiceModule module;

  /**
   * When this provider is backed by AgreementServiceModule_ProvideAgreementRetrofitServiceFactory,
   * resolving it also resolves Retrofit, so get() pays for building the whole chain below it.
   */
  private final Provider<AgreementFlagRetrofitService> retrofitServiceProvider;

  public AgreementServiceModule_ProvideNetworkFetcherFactory(AgreementServiceModule module,
      Provider<AgreementFlagRetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public IAgreementFlagNetworkFetcher get() {
    return provideInstance(module, retrofitServiceProvider);
  }

  public static IAgreementFlagNetworkFetcher provideInstance(AgreementServiceModule module,
      Provider<AgreementFlagRetrofitService> retrofitServiceProvider) {
    return proxyProvideNetworkFetcher(module, retrofitServiceProvider.get());
  }

  public static AgreementServiceModule_ProvideNetworkFetcherFactory create(
      AgreementServiceModule module,
      Provider<AgreementFlagRetrofitService> retrofitServiceProvider) {
    return new AgreementServiceModule_ProvideNetworkFetcherFactory(module, retrofitServiceProvider);
  }

  /**
   * Takes a service that is already resolved and skips the provider.
   */
  public static IAgreementFlagNetworkFetcher proxyProvideNetworkFetcher(AgreementServiceModule instance,
      AgreementFlagRetrofitService retrofitService) {
    return Preconditions.checkNotNull(
        instance.provideNetworkFetcher(retrofitService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
