/*
 * Supplies IChatMessageRepository through ChatCommentsModule. get() passes the module and four
 * Providers to provideInstance, which resolves the network, push-notification service,
 * user-details and date-time dependencies and hands them to proxyProvideChatMessageRepository.
 * That method calls provideChatMessageRepository on the module and fails on a null result. No
 * value is cached between calls, so each get() resolves the Providers and calls the module again.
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

public final class ChatCommentsModule_ProvideChatMessageRepositoryFactory
    implements Factory<IChatMessageRepository> {
  private final ChatCommentsModule module;

  private final Provider<ChatMessagesNetwork> chatMessagesNetworkProvider;

  /**
   * Provider for the push-notification receiver service;
   * ChatCommentsModule_ProvideChatMessagesPushNotificationServiceFactory makes that type from the
   * same module class, but which Provider is passed here is decided by whoever builds this
   * factory.
   */
  private final Provider<ChatMessagesPushNotificationReceiverService>
      chatMessagesPushNotificationReceiverServiceProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public ChatCommentsModule_ProvideChatMessageRepositoryFactory(
      ChatCommentsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService>
          chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // References are stored as given, without null checks; a null Provider fails only when
    // provideInstance reaches its get() call.
    this.module = module;
    this.chatMessagesNetworkProvider = chatMessagesNetworkProvider;
    this.chatMessagesPushNotificationReceiverServiceProvider =
        chatMessagesPushNotificationReceiverServiceProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public IChatMessageRepository get() {
    return provideInstance(
        module,
        chatMessagesNetworkProvider,
        chatMessagesPushNotificationReceiverServiceProvider,
        userDetailsProvider,
        dateTimeProvider);
  }

  public static IChatMessageRepository provideInstance(
      ChatCommentsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService>
          chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Each Provider is resolved exactly once per call, left to right, so any side effect or
    // failure inside a Provider happens before the module method runs.
    return proxyProvideChatMessageRepository(
        module,
        chatMessagesNetworkProvider.get(),
        chatMessagesPushNotificationReceiverServiceProvider.get(),
        userDetailsProvider.get(),
        dateTimeProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get() is called on the
   * result.
   */
  public static ChatCommentsModule_ProvideChatMessageRepositoryFactory create(
      ChatCommentsModule module,
      Provider<ChatMessagesNetwork> chatMessagesNetworkProvider,
      Provider<ChatMessagesPushNotificationReceiverService>
          chatMessagesPushNotificationReceiverServiceProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ChatCommentsModule_ProvideChatMessageRepositoryFactory(
        module,
        chatMessagesNetworkProvider,
        chatMessagesPushNotificationReceiverServiceProvider,
        userDetailsProvider,
        dateTimeProvider);
  }

  public static IChatMessageRepository proxyProvideChatMessageRepository(
      ChatCommentsModule instance,
      ChatMessagesNetwork chatMessagesNetwork,
      ChatMessagesPushNotificationReceiverService chatMessagesPushNotificationReceiverService,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider) {
    // The four resolved values go to the module in the same order as its parameters; a null return
    // is turned into a NullPointerException carrying the message below rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideChatMessageRepository(
            chatMessagesNetwork,
            chatMessagesPushNotificationReceiverService,
            userDetailsProvider,
            dateTimeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
