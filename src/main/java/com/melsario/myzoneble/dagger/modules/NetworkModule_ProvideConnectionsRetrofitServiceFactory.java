/*
 * Supplies a ConnectionsRetrofitService by delegating to
 * NetworkModule.provideConnectionsRetrofitService. Calls flow from get() to provideInstance to
 * proxyProvideConnectionsRetrofitService, which invokes the module each time and caches nothing.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectionsRetrofitServiceFactory
    implements Factory<ConnectionsRetrofitService> {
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

  public static NetworkModule_ProvideConnectionsRetrofitServiceFactory create(
      NetworkModule module) {
    // Works the same as the constructor: it only stores the module for later get() calls.
    return new NetworkModule_ProvideConnectionsRetrofitServiceFactory(module);
  }

  public static ConnectionsRetrofitService proxyProvideConnectionsRetrofitService(
      NetworkModule instance) {
    // A null service from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.provideConnectionsRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
