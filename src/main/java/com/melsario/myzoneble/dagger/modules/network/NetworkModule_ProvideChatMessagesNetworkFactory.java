/*
 * Factory for ChatMessagesNetwork that, unlike the parameterless factories, also holds a Provider
 * for the IOfflineRequestsProcessor the module method needs. get() resolves that provider at call
 * time and passes the result into NetworkModule.provideChatMessagesNetwork, then null-checks what
 * comes back.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChatMessagesNetworkFactory implements Factory<ChatMessagesNetwork> {
  private final NetworkModule module;

  /**
   * Kept as a Provider rather than an instance, so the processor is not created until a
   * ChatMessagesNetwork is requested.
   */
  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public NetworkModule_ProvideChatMessagesNetworkFactory(
      NetworkModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public ChatMessagesNetwork get() {
    return provideInstance(module, offlineRequestsProcessorProvider);
  }

  public static ChatMessagesNetwork provideInstance(
      NetworkModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // Provider.get() runs on every call; whether it returns the same processor each time depends
    // on how that provider was scoped.
    return proxyProvideChatMessagesNetwork(module, offlineRequestsProcessorProvider.get());
  }

  public static NetworkModule_ProvideChatMessagesNetworkFactory create(
      NetworkModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new NetworkModule_ProvideChatMessagesNetworkFactory(module, offlineRequestsProcessorProvider);
  }

  /**
   * Entry point for callers that already hold a processor; throws NullPointerException if the
   * module returns null.
   */
  public static ChatMessagesNetwork proxyProvideChatMessagesNetwork(
      NetworkModule instance, IOfflineRequestsProcessor offlineRequestsProcessor) {
    return Preconditions.checkNotNull(
        instance.provideChatMessagesNetwork(offlineRequestsProcessor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
