/*
 * Builds the ILeaderboardViewModel from five dependencies: user details, the challenges
 * repository, the challenges Retrofit service implementation, the friends provider and the
 * scheduler provider. get passes its stored fields to the static provideInstance, which resolves
 * every Provider and forwards the values to the static proxy. The proxy calls the module's
 * provideLeaderboardViewModel and throws if the result is null. Nothing is cached here, so each
 * get resolves all five Providers and calls the module again; whether those dependencies are
 * shared depends on how the Providers are bound.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideLeaderboardViewModelFactory implements Factory<ILeaderboardViewModel> {
  /**
   * The module whose provideLeaderboardViewModel does the actual construction.
   */
  private final Challenges2Module module;

  /**
   * Each of the five Providers stays unresolved until get runs.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<IChallengesRepository> challengesRepositoryProvider;

  private final Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public Challenges2Module_ProvideLeaderboardViewModelFactory(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.challengesRetrofitServiceImplProvider = challengesRetrofitServiceImplProvider;
    this.friendsProvider = friendsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public ILeaderboardViewModel get() {
    // The stored fields are passed in the same order the static methods declare them, which must
    // match the module method's parameter order.
    return provideInstance(
        module,
        userDetailsProvider,
        challengesRepositoryProvider,
        challengesRetrofitServiceImplProvider,
        friendsProvider,
        rxSchedulerProvider);
  }

  /**
   * Resolves the Providers left to right: user details, repository, Retrofit service, friends,
   * scheduler; an exception from any one of them stops the build before the module is called.
   */
  public static ILeaderboardViewModel provideInstance(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return proxyProvideLeaderboardViewModel(
        module,
        userDetailsProvider.get(),
        challengesRepositoryProvider.get(),
        challengesRetrofitServiceImplProvider.get(),
        friendsProvider.get(),
        rxSchedulerProvider.get());
  }

  /**
   * Mirrors the constructor and does no dependency work.
   */
  public static Challenges2Module_ProvideLeaderboardViewModelFactory create(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new Challenges2Module_ProvideLeaderboardViewModelFactory(
        module,
        userDetailsProvider,
        challengesRepositoryProvider,
        challengesRetrofitServiceImplProvider,
        friendsProvider,
        rxSchedulerProvider);
  }

  public static ILeaderboardViewModel proxyProvideLeaderboardViewModel(
      Challenges2Module instance,
      IUserDetailsProvider userDetailsProvider,
      IChallengesRepository challengesRepository,
      ChallengesRetrofitServiceImpl challengesRetrofitServiceImpl,
      FriendsProvider friendsProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideLeaderboardViewModel(
            userDetailsProvider,
            challengesRepository,
            challengesRetrofitServiceImpl,
            friendsProvider,
            rxSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
