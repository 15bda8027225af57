/*
 * Returns the MyStatsNetwork that NetworkModule.provideMyStatsNetwork builds, passing through
 * get(), provideInstance and the proxy method in that order with only the module as input.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyStatsNetwork from NetworkModule.provideMyStatsNetwork; nothing is cached here.
 */
public final class NetworkModule_ProvideMyStatsNetworkFactory
    implements Factory<MyStatsNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideMyStatsNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MyStatsNetwork get() {
    return provideInstance(module);
  }

  public static MyStatsNetwork provideInstance(NetworkModule module) {
    return proxyProvideMyStatsNetwork(module);
  }

  public static NetworkModule_ProvideMyStatsNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMyStatsNetworkFactory(module);
  }

  public static MyStatsNetwork proxyProvideMyStatsNetwork(NetworkModule instance) {
    // A null network from the module throws NullPointerException with this message rather than
    // reaching the caller; any reuse of network objects is left to the module.
    return Preconditions.checkNotNull(instance.provideMyStatsNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
