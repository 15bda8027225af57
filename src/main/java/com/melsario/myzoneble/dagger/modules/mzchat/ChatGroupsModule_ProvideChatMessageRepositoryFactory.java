/*
 * Supplies an IChatMessageRepository by resolving a chat messages network, a push notification
 * receiver service, a user details provider and a date-time provider, then passing them to
 * ChatGroupsModule.provideChatMessageRepository. The chain runs from get() to the static
 * provideInstance to proxyProvideChatMessageRepository, and create wraps the constructor. The only
 * state is the module and the four providers fixed at construction, and each call returns whatever
 * the module builds without caching it.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideChatMessageRepositoryFactory implements Factory<IChatMessageRepository> {
  private final ChatGroupsModule module;

  private final Provider<ChatMessagesNetwork> chatMessagesNetworkProvider;

  /**
   * Whether repeated get() calls share one push notification service depends on how this provider
   * behaves, not on this factory.
   */
  private final Provider<ChatMessagesPushNotificationReceiverService> chatMessagesPushNotificationReceiverServiceProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  /**
   * Holds the module and providers as given. A null provider is not rejected here and would only
   * fail with a NullPointerException when get() dereferences it.
   */
  public ChatGroupsModule_ProvideChatMessageRepositoryFactory(ChatGroupsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService> chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.chatMessagesNetworkProvider = chatMessagesNetworkProvider;
    this.chatMessagesPushNotificationReceiverServiceProvider = chatMessagesPushNotificationReceiverServiceProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public IChatMessageRepository get() {
    return provideInstance(module, chatMessagesNetworkProvider, chatMessagesPushNotificationReceiverServiceProvider, userDetailsProvider, dateTimeProvider);
  }

  public static IChatMessageRepository provideInstance(ChatGroupsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService> chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Each provider is resolved once per call, in the order network, push service, user details,
    // date-time. An exception from any of them stops the chain before ChatGroupsModule is asked.
    return proxyProvideChatMessageRepository(module, chatMessagesNetworkProvider.get(), chatMessagesPushNotificationReceiverServiceProvider.get(), userDetailsProvider.get(), dateTimeProvider.get());
  }

  public static ChatGroupsModule_ProvideChatMessageRepositoryFactory create(
      ChatGroupsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService> chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ChatGroupsModule_ProvideChatMessageRepositoryFactory(module, chatMessagesNetworkProvider, chatMessagesPushNotificationReceiverServiceProvider, userDetailsProvider, dateTimeProvider);
  }

  /**
   * Usable directly with already built dependencies, bypassing the providers.
   */
  public static IChatMessageRepository proxyProvideChatMessageRepository(ChatGroupsModule instance,
      ChatMessagesNetwork chatMessagesNetwork,
      ChatMessagesPushNotificationReceiverService chatMessagesPushNotificationReceiverService,
      IUserDetailsProvider userDetailsProvider, DateTimeProvider dateTimeProvider) {
    // A null repository from the module triggers a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideChatMessageRepository(chatMessagesNetwork, chatMessagesPushNotificationReceiverService, userDetailsProvider, dateTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
