/*
 * Supplies IChatGroupsRepository through ChatGroupsModule. get() passes the module and six
 * Providers to provideInstance, which resolves the chat-groups network, inbox repository, user
 * details, scheduler provider, notifications-count manager and friends provider and calls
 * proxyProvideChatGroupsRepository. That method invokes provideChatGroupsRepository on the module
 * and rejects a null result. The factory keeps only the references given to it and caches nothing,
 * so every get() resolves all six Providers and calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideChatGroupsRepositoryFactory
    implements Factory<IChatGroupsRepository> {
  /**
   * Module whose provideChatGroupsRepository builds the result; it is not checked here, so a null
   * module fails only at the first get().
   */
  private final ChatGroupsModule module;

  private final Provider<ChatGroupsNetwork> chatGroupsNetworkProvider;

  /**
   * Another repository is injected as a dependency; it is resolved through its Provider only when
   * get() runs, not at construction.
   */
  private final Provider<IInboxRepository> inboxRepositoryProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<INotificationsCountManager> notificationsCountManagerProvider;

  private final Provider<FriendsProvider> friendsProvider;

  public ChatGroupsModule_ProvideChatGroupsRepositoryFactory(
      ChatGroupsModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProvider) {
    // The constructor only stores references, so building the factory has no side effects and
    // resolves no dependency.
    this.module = module;
    this.chatGroupsNetworkProvider = chatGroupsNetworkProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.notificationsCountManagerProvider = notificationsCountManagerProvider;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public IChatGroupsRepository get() {
    return provideInstance(
        module,
        chatGroupsNetworkProvider,
        inboxRepositoryProvider,
        userDetailsProvider,
        rxSchedulerProvider,
        notificationsCountManagerProvider,
        friendsProvider);
  }

  public static IChatGroupsRepository provideInstance(
      ChatGroupsModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProvider) {
    // Resolution runs left to right once per call; if any Provider throws, later Providers are
    // skipped and the module is not called.
    return proxyProvideChatGroupsRepository(
        module,
        chatGroupsNetworkProvider.get(),
        inboxRepositoryProvider.get(),
        userDetailsProvider.get(),
        rxSchedulerProvider.get(),
        notificationsCountManagerProvider.get(),
        friendsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ChatGroupsModule_ProvideChatGroupsRepositoryFactory create(
      ChatGroupsModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProvider) {
    return new ChatGroupsModule_ProvideChatGroupsRepositoryFactory(
        module,
        chatGroupsNetworkProvider,
        inboxRepositoryProvider,
        userDetailsProvider,
        rxSchedulerProvider,
        notificationsCountManagerProvider,
        friendsProvider);
  }

  /**
   * Takes resolved dependencies, so a caller with concrete objects can bypass the Providers; the
   * order must match the module method's parameters.
   */
  public static IChatGroupsRepository proxyProvideChatGroupsRepository(
      ChatGroupsModule instance,
      ChatGroupsNetwork chatGroupsNetwork,
      IInboxRepository inboxRepository,
      IUserDetailsProvider userDetailsProvider,
      RxSchedulerProvider rxSchedulerProvider,
      INotificationsCountManager notificationsCountManager,
      FriendsProvider friendsProvider) {
    // A null repository from the module becomes a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideChatGroupsRepository(
            chatGroupsNetwork,
            inboxRepository,
            userDetailsProvider,
            rxSchedulerProvider,
            notificationsCountManager,
            friendsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
