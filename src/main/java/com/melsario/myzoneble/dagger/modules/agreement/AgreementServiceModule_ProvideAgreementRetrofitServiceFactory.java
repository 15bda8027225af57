/*
 * Turns a Retrofit instance into an AgreementFlagRetrofitService by calling
 * AgreementServiceModule.provideAgreementRetrofitService. get() passes through provideInstance,
 * which resolves the Retrofit provider, to the static proxy, which calls the module and throws on
 * a null service.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.AgreementFlagRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgreementServiceModule_ProvideAgreementRetrofitServiceFactory implements Factory<AgreementFlagRetrofitService> {
  private final AgreementServiceModule module;

  /**
   * Kept unresolved so that Retrofit is obtained only when a service is requested, once per get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public AgreementServiceModule_ProvideAgreementRetrofitServiceFactory(
      AgreementServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementFlagRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AgreementFlagRetrofitService provideInstance(AgreementServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // No service instance is cached here. Each call asks the module again with whatever Retrofit
    // the provider returns.
    return proxyProvideAgreementRetrofitService(module, retrofitProvider.get());
  }

  public static AgreementServiceModule_ProvideAgreementRetrofitServiceFactory create(
      AgreementServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AgreementServiceModule_ProvideAgreementRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AgreementFlagRetrofitService proxyProvideAgreementRetrofitService(
      AgreementServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAgreementRetrofitService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
