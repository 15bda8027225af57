/*
 * Builds the chat groups repository from six collaborators: a chat groups network source, an inbox
 * repository, user details, schedulers, a notification count manager and a FriendsProvider. Each
 * get() asks every provider once, in declaration order, and passes the values with the held module
 * to provideChatGroupsRepository. The proxy then rejects a null result. The IChatGroupsRepository
 * built here is the type FiltersModule_ProvideFiltersViewModelFactory asks for, so that factory's
 * get() can reach this one.
 */
package com.melsario.myzoneble.dagger.modules.filters;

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

/**
 * Supplies IChatGroupsRepository from FiltersModule.provideChatGroupsRepository; each get() asks
 * the providers again and keeps nothing.
 */
public final class FiltersModule_ProvideChatGroupsRepositoryFactory
    implements Factory<IChatGroupsRepository> {
  /**
   * Held by reference; every get() calls the same module.
   */
  private final FiltersModule module;

  /**
   * The first dependency to be resolved; it supplies the ChatGroupsNetwork passed first to the
   * module.
   */
  private final Provider<ChatGroupsNetwork> chatGroupsNetworkProvider;

  private final Provider<IInboxRepository> inboxRepositoryProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Supplies the RxSchedulerProvider, passed fourth.
   */
  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  private final Provider<INotificationsCountManager> notificationsCountManagerProvider;

  /**
   * Resolved last of the six, so it is reached only if the five before it return without throwing.
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  /**
   * Parameter order here must match the field order and the module method's order, because the
   * values are passed positionally by type and only the types keep them apart.
   */
  public FiltersModule_ProvideChatGroupsRepositoryFactory(FiltersModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    this.module = module;
    this.chatGroupsNetworkProvider = chatGroupsNetworkProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
    this.notificationsCountManagerProvider = notificationsCountManagerProvider;
    this.friendsProviderProvider = friendsProviderProvider;
  }

  @Override
  public IChatGroupsRepository get() {
    // Passes the stored module and all six providers unchanged to the static path.
    return provideInstance(module, chatGroupsNetworkProvider, inboxRepositoryProvider, userDetailsProviderProvider, rxSchedulerProviderProvider, notificationsCountManagerProvider, friendsProviderProvider);
  }

  public static IChatGroupsRepository provideInstance(FiltersModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    // The six get() calls run left to right: network, inbox, user details, schedulers,
    // notification count manager, friends. An exception from any one skips the rest and the module
    // call.
    return proxyProvideChatGroupsRepository(module, chatGroupsNetworkProvider.get(), inboxRepositoryProvider.get(), userDetailsProviderProvider.get(), rxSchedulerProviderProvider.get(), notificationsCountManagerProvider.get(), friendsProviderProvider.get());
  }

  public static FiltersModule_ProvideChatGroupsRepositoryFactory create(FiltersModule module,
      Provider<ChatGroupsNetwork> chatGroupsNetworkProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    // Static counterpart of the constructor with the same seven arguments in the same order.
    return new FiltersModule_ProvideChatGroupsRepositoryFactory(module, chatGroupsNetworkProvider, inboxRepositoryProvider, userDetailsProviderProvider, rxSchedulerProviderProvider, notificationsCountManagerProvider, friendsProviderProvider);
  }

  public static IChatGroupsRepository proxyProvideChatGroupsRepository(FiltersModule instance,
      ChatGroupsNetwork chatGroupsNetwork,
      IInboxRepository inboxRepository,
      IUserDetailsProvider userDetailsProvider,
      RxSchedulerProvider rxSchedulerProvider,
      INotificationsCountManager notificationsCountManager,
      FriendsProvider friendsProvider) {
    // A null repository from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideChatGroupsRepository(chatGroupsNetwork, inboxRepository, userDetailsProvider, rxSchedulerProvider, notificationsCountManager, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
