/*
 * Supplies an IOfflineRequestsProcessor by passing a GeneralRetrofitService to
 * NetworkModule.provideOfflineRequestsProcessor. get() first resolves the service from its
 * provider and then calls the module, rejecting a null result. The chat messages, move names and
 * move summary factories take this processor type as their dependency, so this factory sits
 * between the general service factory and those three.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOfflineRequestsProcessorFactory
    implements Factory<IOfflineRequestsProcessor> {
  private final NetworkModule module;

  /**
   * Held as a Provider, so the service is fetched at every get() and not when the factory is
   * built.
   */
  private final Provider<GeneralRetrofitService> generalRetrofitServiceProvider;

  public NetworkModule_ProvideOfflineRequestsProcessorFactory(
      NetworkModule module, Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    this.module = module;
    this.generalRetrofitServiceProvider = generalRetrofitServiceProvider;
  }

  @Override
  public IOfflineRequestsProcessor get() {
    return provideInstance(module, generalRetrofitServiceProvider);
  }

  public static IOfflineRequestsProcessor provideInstance(
      NetworkModule module, Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    // If the service provider throws, the module method is never called and no processor is
    // created.
    return proxyProvideOfflineRequestsProcessor(module, generalRetrofitServiceProvider.get());
  }

  public static NetworkModule_ProvideOfflineRequestsProcessorFactory create(
      NetworkModule module, Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    return new NetworkModule_ProvideOfflineRequestsProcessorFactory(
        module, generalRetrofitServiceProvider);
  }

  public static IOfflineRequestsProcessor proxyProvideOfflineRequestsProcessor(
      NetworkModule instance, GeneralRetrofitService generalRetrofitService) {
    return Preconditions.checkNotNull(
        instance.provideOfflineRequestsProcessor(generalRetrofitService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
