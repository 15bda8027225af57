/*
 * Factory that supplies FriendsMovesNetwork by calling NetworkModule.provideFriendsMovesNetwork,
 * which wraps a FriendsMovesRetrofitService proxy in FriendMovesRetrofitServiceImpl.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFriendsMovesNetworkFactory implements Factory<FriendsMovesNetwork> {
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
   * A null from the module is turned into a NullPointerException; each call builds a new wrapper
   * and proxy.
   */
  public static FriendsMovesNetwork proxyProvideFriendsMovesNetwork(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFriendsMovesNetwork(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
