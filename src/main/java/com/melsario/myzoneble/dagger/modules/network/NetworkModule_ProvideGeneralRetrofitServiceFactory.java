/*
 * Factory for GeneralRetrofitService, the same binding NetworkModule feeds into the offline
 * requests processor.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGeneralRetrofitServiceFactory implements Factory<GeneralRetrofitService> {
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

  /**
   * Calls provideGeneralRetrofitService on the given module each time and throws
   * NullPointerException if it returns null.
   */
  public static GeneralRetrofitService proxyProvideGeneralRetrofitService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGeneralRetrofitService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
