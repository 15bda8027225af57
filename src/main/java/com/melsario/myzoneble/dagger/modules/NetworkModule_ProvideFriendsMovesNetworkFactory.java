/*
 * Supplies a FriendsMovesNetwork from NetworkModule.provideFriendsMovesNetwork, which takes no
 * arguments, so the factory depends only on the module. Every get() calls that method again
 * through provideInstance and the proxy.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFriendsMovesNetworkFactory
    implements Factory<FriendsMovesNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideFriendsMovesNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FriendsMovesNetwork get() {
    return provideInstance(module);
  }

  public static FriendsMovesNetwork provideInstance(NetworkModule module) {
    return proxyProvideFriendsMovesNetwork(module);
  }

  public static NetworkModule_ProvideFriendsMovesNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFriendsMovesNetworkFactory(module);
  }

  /**
   * Static, so callers that hold a module can get the checked value without building a factory. A
   * null result throws NullPointerException.
   */
  public static FriendsMovesNetwork proxyProvideFriendsMovesNetwork(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFriendsMovesNetwork(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
