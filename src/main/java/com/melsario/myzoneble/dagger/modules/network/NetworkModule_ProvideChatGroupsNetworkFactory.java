/*
 * Factory returning the ChatGroupsNetwork built by NetworkModule.provideChatGroupsNetwork, with a
 * null check; it holds only the module, because that method takes no parameters.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChatGroupsNetworkFactory implements Factory<ChatGroupsNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideChatGroupsNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChatGroupsNetwork get() {
    return provideInstance(module);
  }

  public static ChatGroupsNetwork provideInstance(NetworkModule module) {
    return proxyProvideChatGroupsNetwork(module);
  }

  public static NetworkModule_ProvideChatGroupsNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideChatGroupsNetworkFactory(module);
  }

  /**
   * Each call reaches the module method, which builds a fresh MZChatRetrofitService proxy and
   * wrapper; a null result throws NullPointerException.
   */
  public static ChatGroupsNetwork proxyProvideChatGroupsNetwork(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChatGroupsNetwork(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
