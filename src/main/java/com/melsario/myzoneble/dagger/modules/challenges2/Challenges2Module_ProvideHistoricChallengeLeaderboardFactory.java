/*
 * Builds the historic challenge leaderboard view model by taking one interactor, one friends
 * provider and one scheduler provider from their Providers and handing them to the module's
 * provideHistoricChallengeLeaderboard method. get passes its stored fields to the static
 * provideInstance, which resolves each Provider at call time and forwards the values to the static
 * proxy method that calls the module. Nothing is cached here, so every get call asks the Providers
 * and the module again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.IHistoricChallengeLeaderboardViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideHistoricChallengeLeaderboardFactory implements Factory<IHistoricChallengeLeaderboardViewModel> {
  /**
   * The module whose provide method builds the view model; the same instance is used for every
   * get.
   */
  private final Challenges2Module module;

  /**
   * Stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<HistoricChallengeInteractor> interactorProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public Challenges2Module_ProvideHistoricChallengeLeaderboardFactory(
      Challenges2Module module,
      Provider<HistoricChallengeInteractor> interactorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.friendsProvider = friendsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public IHistoricChallengeLeaderboardViewModel get() {
    return provideInstance(
        module, interactorProvider, friendsProvider, rxSchedulerProvider);
  }

  /**
   * Static so a caller can run the build path without holding a factory; the Providers are
   * resolved in argument order: interactor, then friends, then scheduler.
   */
  public static IHistoricChallengeLeaderboardViewModel provideInstance(
      Challenges2Module module,
      Provider<HistoricChallengeInteractor> interactorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return proxyProvideHistoricChallengeLeaderboard(
        module, interactorProvider.get(), friendsProvider.get(), rxSchedulerProvider.get());
  }

  /**
   * Only stores the references, so creating the factory does no dependency work.
   */
  public static Challenges2Module_ProvideHistoricChallengeLeaderboardFactory create(
      Challenges2Module module,
      Provider<HistoricChallengeInteractor> interactorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new Challenges2Module_ProvideHistoricChallengeLeaderboardFactory(
        module, interactorProvider, friendsProvider, rxSchedulerProvider);
  }

  public static IHistoricChallengeLeaderboardViewModel proxyProvideHistoricChallengeLeaderboard(
      Challenges2Module instance,
      HistoricChallengeInteractor interactor,
      FriendsProvider friendsProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches the place being injected.
    return Preconditions.checkNotNull(
        instance.provideHistoricChallengeLeaderboard(
            interactor, friendsProvider, rxSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
