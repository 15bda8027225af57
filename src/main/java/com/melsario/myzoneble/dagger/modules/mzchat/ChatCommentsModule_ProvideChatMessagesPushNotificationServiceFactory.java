/*
 * Supplies ChatMessagesPushNotificationReceiverService by calling
 * provideChatMessagesPushNotificationService on the stored ChatCommentsModule. The module method
 * takes no dependencies, so no Providers are held. get(), provideInstance and
 * proxyProvideChatMessagesPushNotificationService form a straight chain, and every get() calls the
 * module again rather than reusing an earlier result.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatCommentsModule_ProvideChatMessagesPushNotificationServiceFactory
    implements Factory<ChatMessagesPushNotificationReceiverService> {
  private final ChatCommentsModule module;

  public ChatCommentsModule_ProvideChatMessagesPushNotificationServiceFactory(
      ChatCommentsModule module) {
    this.module = module;
  }

  @Override
  public ChatMessagesPushNotificationReceiverService get() {
    return provideInstance(module);
  }

  public static ChatMessagesPushNotificationReceiverService provideInstance(
      ChatCommentsModule module) {
    return proxyProvideChatMessagesPushNotificationService(module);
  }

  public static ChatCommentsModule_ProvideChatMessagesPushNotificationServiceFactory create(
      ChatCommentsModule module) {
    return new ChatCommentsModule_ProvideChatMessagesPushNotificationServiceFactory(module);
  }

  public static ChatMessagesPushNotificationReceiverService
      proxyProvideChatMessagesPushNotificationService(ChatCommentsModule instance) {
    // A null from the module becomes a NullPointerException with the message below, so get() never
    // hands out null.
    return Preconditions.checkNotNull(
        instance.provideChatMessagesPushNotificationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
