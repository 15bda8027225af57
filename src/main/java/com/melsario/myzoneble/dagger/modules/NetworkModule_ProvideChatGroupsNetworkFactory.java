/*
 * Supplies a ChatGroupsNetwork by calling NetworkModule.provideChatGroupsNetwork on each get(),
 * going through provideInstance and a proxy that refuses a null result. The factory has no other
 * dependencies, so create(module) is all a caller must supply.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChatGroupsNetworkFactory
    implements Factory<ChatGroupsNetwork> {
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

  public static ChatGroupsNetwork proxyProvideChatGroupsNetwork(NetworkModule instance) {
    // A null return from the module throws NullPointerException carrying this message instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideChatGroupsNetwork(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
