/*
 * Factory for the ConnectionsRetrofitService proxy from
 * NetworkModule.provideConnectionsRetrofitService; get() goes through provideInstance to the
 * static proxy method.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectionsRetrofitServiceFactory implements Factory<ConnectionsRetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideConnectionsRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectionsRetrofitService get() {
    return provideInstance(module);
  }

  public static ConnectionsRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideConnectionsRetrofitService(module);
  }

  public static NetworkModule_ProvideConnectionsRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConnectionsRetrofitServiceFactory(module);
  }

  /**
   * The static method lets code call the module without a factory instance; a null return throws
   * NullPointerException with this message, and no result is cached here.
   */
  public static ConnectionsRetrofitService proxyProvideConnectionsRetrofitService(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectionsRetrofitService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
