/*
 * Produces a ChatMessagesPushNotificationReceiverService by calling
 * ChatGroupsModule.provideChatMessagesPushNotificationService with no arguments. get() and
 * provideInstance both funnel into proxyProvideChatMessagesPushNotificationService, which asks the
 * module afresh on each call.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory implements Factory<ChatMessagesPushNotificationReceiverService> {
  private final ChatGroupsModule module;

  /**
   * Takes only the module because its provide method needs no other inputs.
   */
  public ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory(
      ChatGroupsModule module) {
    this.module = module;
  }

  @Override
  public ChatMessagesPushNotificationReceiverService get() {
    return provideInstance(module);
  }

  public static ChatMessagesPushNotificationReceiverService provideInstance(
      ChatGroupsModule module) {
    return proxyProvideChatMessagesPushNotificationService(module);
  }

  public static ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory create(
      ChatGroupsModule module) {
    return new ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory(module);
  }

  public static ChatMessagesPushNotificationReceiverService proxyProvideChatMessagesPushNotificationService(
      ChatGroupsModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChatMessagesPushNotificationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
