/*
 * Factory for LoginNetwork; get() calls NetworkModule.provideLoginNetwork, which wraps a
 * LoginRetrofitService proxy in LoginNetworkImpl.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Activities.login.repository.LoginNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoginNetworkFactory implements Factory<LoginNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoginNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoginNetwork get() {
    return provideInstance(module);
  }

  public static LoginNetwork provideInstance(NetworkModule module) {
    return proxyProvideLoginNetwork(module);
  }

  public static NetworkModule_ProvideLoginNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoginNetworkFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException; the factory itself stores only the
   * module.
   */
  public static LoginNetwork proxyProvideLoginNetwork(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginNetwork(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
