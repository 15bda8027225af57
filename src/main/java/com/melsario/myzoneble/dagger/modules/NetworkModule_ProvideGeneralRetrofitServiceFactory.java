/*
 * Supplies a GeneralRetrofitService by calling NetworkModule.provideGeneralRetrofitService on each
 * get(). NetworkModule_ProvideOfflineRequestsProcessorFactory takes this service type as the
 * argument for its module method.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGeneralRetrofitServiceFactory
    implements Factory<GeneralRetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideGeneralRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GeneralRetrofitService get() {
    return provideInstance(module);
  }

  public static GeneralRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideGeneralRetrofitService(module);
  }

  public static NetworkModule_ProvideGeneralRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGeneralRetrofitServiceFactory(module);
  }

  public static GeneralRetrofitService proxyProvideGeneralRetrofitService(NetworkModule instance) {
    // Rejects a null service with NullPointerException, so downstream factories such as the
    // offline requests processor factory never receive null from this path.
    return Preconditions.checkNotNull(
        instance.provideGeneralRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
