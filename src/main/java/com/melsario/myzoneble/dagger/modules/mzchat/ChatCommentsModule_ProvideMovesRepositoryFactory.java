/*
 * Supplies IMovesRepository through ChatCommentsModule. get() passes the module and four Providers
 * to provideInstance, which resolves the friends-moves network, move-details-changed network, user
 * details and date-time values and calls proxyProvideMovesRepository. That method invokes
 * provideMovesRepository on the module and rejects a null result. Nothing is cached, so each get()
 * repeats the resolution and the module call.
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

public final class ChatCommentsModule_ProvideMovesRepositoryFactory
    implements Factory<IMovesRepository> {
  /**
   * Held as given; a null module surfaces only as a NullPointerException when the proxy method
   * calls provideMovesRepository.
   */
  private final ChatCommentsModule module;

  /**
   * Providers stay unresolved until get(); whether repeated get() calls see the same network
   * object depends on the Provider supplied.
   */
  private final Provider<FriendsMovesNetwork> friendsMovesNetworkProvider;

  private final Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public ChatCommentsModule_ProvideMovesRepositoryFactory(
      ChatCommentsModule module,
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
    return provideInstance(
        module,
        friendsMovesNetworkProvider,
        moveDetailsChangedNetworkProvider,
        userDetailsProvider,
        dateTimeProvider);
  }

  public static IMovesRepository provideInstance(
      ChatCommentsModule module,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider,
      Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Providers are resolved left to right before the module runs; if one throws, the later
    // Providers are not touched and no repository is made.
    return proxyProvideMovesRepository(
        module,
        friendsMovesNetworkProvider.get(),
        moveDetailsChangedNetworkProvider.get(),
        userDetailsProvider.get(),
        dateTimeProvider.get());
  }

  /**
   * Static equivalent of the constructor; building the factory does not resolve any dependency.
   */
  public static ChatCommentsModule_ProvideMovesRepositoryFactory create(
      ChatCommentsModule module,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider,
      Provider<MoveDetailsChangedNetwork> moveDetailsChangedNetworkProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ChatCommentsModule_ProvideMovesRepositoryFactory(
        module,
        friendsMovesNetworkProvider,
        moveDetailsChangedNetworkProvider,
        userDetailsProvider,
        dateTimeProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so code holding the concrete objects can
   * obtain the repository without Providers; the parameter order must match
   * provideMovesRepository.
   */
  public static IMovesRepository proxyProvideMovesRepository(
      ChatCommentsModule instance,
      FriendsMovesNetwork friendsMovesNetwork,
      MoveDetailsChangedNetwork moveDetailsChangedNetwork,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider) {
    // A null repository from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideMovesRepository(
            friendsMovesNetwork,
            moveDetailsChangedNetwork,
            userDetailsProvider,
            dateTimeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
