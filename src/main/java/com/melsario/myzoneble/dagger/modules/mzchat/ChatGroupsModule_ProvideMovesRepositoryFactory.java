/*
 * Creates an IMovesRepository by resolving a friends moves network, a move-details-changed
 * network, a user details provider and a date-time provider and giving them to
 * ChatGroupsModule.provideMovesRepository. get() hands the stored module and providers to the
 * static provideInstance, which resolves them and calls proxyProvideMovesRepository to invoke the
 * module and guard against null. The factory keeps no cache, so each get() builds through the
 * module again. create merely wraps the constructor.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.domain.IMovesRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideMovesRepositoryFactory implements Factory<IMovesRepository> {
  private final ChatGroupsModule module;

  private final Provider<FriendsMovesNetwork> friendsMovesNetworkProvider;

  private final Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  /**
   * Providers are stored as given. A null provider passes here and only surfaces as a
   * NullPointerException when get() resolves it.
   */
  public ChatGroupsModule_ProvideMovesRepositoryFactory(ChatGroupsModule module,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider,
      Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.friendsMovesNetworkProvider = friendsMovesNetworkProvider;
    this.moveDetailsChangedNetworkProvider = moveDetailsChangedNetworkProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public IMovesRepository get() {
    return provideInstance(module, friendsMovesNetworkProvider, moveDetailsChangedNetworkProvider, userDetailsProvider, dateTimeProvider);
  }

  public static IMovesRepository provideInstance(ChatGroupsModule module,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider,
      Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Providers are called left to right: friends moves, move details, user details, date-time,
    // once each per request. An exception from one aborts the rest and the module call.
    return proxyProvideMovesRepository(module, friendsMovesNetworkProvider.get(), moveDetailsChangedNetworkProvider.get(), userDetailsProvider.get(), dateTimeProvider.get());
  }

  public static ChatGroupsModule_ProvideMovesRepositoryFactory create(ChatGroupsModule module,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider,
      Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ChatGroupsModule_ProvideMovesRepositoryFactory(module, friendsMovesNetworkProvider, moveDetailsChangedNetworkProvider, userDetailsProvider, dateTimeProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies, with no providers involved.
   */
  public static IMovesRepository proxyProvideMovesRepository(ChatGroupsModule instance,
      FriendsMovesNetwork friendsMovesNetwork,
      MoveDetailsChangedNetwork moveDetailsChangedNetwork, IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider) {
    // The module's result is checked with checkNotNull, so a null produces a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideMovesRepository(friendsMovesNetwork, moveDetailsChangedNetwork, userDetailsProvider, dateTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
