/*
 * Returns the SearchConnectionsNetwork built by NetworkModule.provideSearchConnectionsNetwork,
 * with get() calling provideInstance and that calling the proxy method, which is the only place
 * the module is touched.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchConnectionsNetwork from NetworkModule.provideSearchConnectionsNetwork; nothing is
 * cached here.
 */
public final class NetworkModule_ProvideSearchConnectionsNetworkFactory
    implements Factory<SearchConnectionsNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideSearchConnectionsNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SearchConnectionsNetwork get() {
    return provideInstance(module);
  }

  public static SearchConnectionsNetwork provideInstance(NetworkModule module) {
    return proxyProvideSearchConnectionsNetwork(module);
  }

  public static NetworkModule_ProvideSearchConnectionsNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSearchConnectionsNetworkFactory(module);
  }

  public static SearchConnectionsNetwork proxyProvideSearchConnectionsNetwork(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message, so every successful
    // get() returns a non-null network.
    return Preconditions.checkNotNull(instance.provideSearchConnectionsNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
