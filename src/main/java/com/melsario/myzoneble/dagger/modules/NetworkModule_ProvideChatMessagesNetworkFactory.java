/*
 * Supplies a ChatMessagesNetwork that NetworkModule.provideChatMessagesNetwork builds from an
 * IOfflineRequestsProcessor. get() first pulls the processor from the stored provider, then hands
 * it to the module method, and a null result is rejected with NullPointerException.
 * NetworkModule_ProvideOfflineRequestsProcessorFactory yields that processor type, and it is
 * itself built from a GeneralRetrofitService.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChatMessagesNetworkFactory
    implements Factory<ChatMessagesNetwork> {
  private final NetworkModule module;

  /**
   * This is held as a Provider rather than an instance, so the processor is fetched anew on each
   * get() and not once at construction.
   */
  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public NetworkModule_ProvideChatMessagesNetworkFactory(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public ChatMessagesNetwork get() {
    return provideInstance(module, offlineRequestsProcessorProvider);
  }

  public static ChatMessagesNetwork provideInstance(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // The dependency is resolved before the module method runs. If the provider throws, get() ends
    // before any network object is made.
    return proxyProvideChatMessagesNetwork(module, offlineRequestsProcessorProvider.get());
  }

  public static NetworkModule_ProvideChatMessagesNetworkFactory create(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new NetworkModule_ProvideChatMessagesNetworkFactory(
        module, offlineRequestsProcessorProvider);
  }

  public static ChatMessagesNetwork proxyProvideChatMessagesNetwork(
      NetworkModule instance, IOfflineRequestsProcessor offlineRequestsProcessor) {
    return Preconditions.checkNotNull(
        instance.provideChatMessagesNetwork(offlineRequestsProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
