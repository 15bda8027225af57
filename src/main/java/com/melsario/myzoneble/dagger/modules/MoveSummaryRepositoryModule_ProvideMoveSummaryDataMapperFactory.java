/*
 * Builds the move summary data mapper by resolving a user details provider and a friends provider
 * and passing both to the module's provideMoveSummaryDataMapper. get hands the stored providers to
 * the static provideInstance, which resolves them and calls proxyProvideMoveSummaryDataMapper,
 * where the module call happens and a null result is rejected. create and the static methods let a
 * component build this factory or call the module without extra wiring.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataMapper;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory implements Factory<MoveSummaryDataMapper> {
  private final MoveSummaryRepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<FriendsProvider> friendsProvider;

  public MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<FriendsProvider> friendsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public MoveSummaryDataMapper get() {
    // This factory keeps no instance of its own, so each call resolves both providers again and
    // runs the module method again.
    return provideInstance(module, userDetailsProvider, friendsProvider);
  }

  public static MoveSummaryDataMapper provideInstance(MoveSummaryRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<FriendsProvider> friendsProvider) {
    return proxyProvideMoveSummaryDataMapper(module, userDetailsProvider.get(), friendsProvider.get());
  }

  public static MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory create(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<FriendsProvider> friendsProvider) {
    return new MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory(module, userDetailsProvider, friendsProvider);
  }

  public static MoveSummaryDataMapper proxyProvideMoveSummaryDataMapper(
      MoveSummaryRepositoryModule instance, IUserDetailsProvider userDetailsProvider,
      FriendsProvider friendsProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null mapper is never injected.
    return Preconditions.checkNotNull(instance.provideMoveSummaryDataMapper(userDetailsProvider, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
