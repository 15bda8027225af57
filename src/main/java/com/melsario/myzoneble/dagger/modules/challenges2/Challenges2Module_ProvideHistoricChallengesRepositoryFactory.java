/*
 * Builds the IHistoricChallengeRepository from three dependencies: user details, the challenges
 * Retrofit service implementation and the historic challenges data cache. get hands its stored
 * Providers to the static provideInstance, which resolves each one and passes the values to the
 * static proxy. The proxy calls the module's provideHistoricChallengesRepository and throws if it
 * returns null. The factory keeps no result, so any sharing of one repository across callers must
 * come from the Providers or the module.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.features.challenges_history.domain.IHistoricChallengeRepository;
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataCache;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideHistoricChallengesRepositoryFactory implements Factory<IHistoricChallengeRepository> {
  private final Challenges2Module module;

  /**
   * The three Providers are resolved on each get, not when the factory is built.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider;

  private final Provider<HistoricChallengesDataCache> historicChallengesDataCacheProvider;

  public Challenges2Module_ProvideHistoricChallengesRepositoryFactory(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<HistoricChallengesDataCache> historicChallengesDataCacheProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.challengesRetrofitServiceImplProvider = challengesRetrofitServiceImplProvider;
    this.historicChallengesDataCacheProvider = historicChallengesDataCacheProvider;
  }

  @Override
  public IHistoricChallengeRepository get() {
    return provideInstance(
        module,
        userDetailsProvider,
        challengesRetrofitServiceImplProvider,
        historicChallengesDataCacheProvider);
  }

  /**
   * The Providers are called in argument order: user details, then the Retrofit service, then the
   * data cache; if one of them throws, the ones after it are not called and no repository is
   * built.
   */
  public static IHistoricChallengeRepository provideInstance(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<HistoricChallengesDataCache> historicChallengesDataCacheProvider) {
    return proxyProvideHistoricChallengesRepository(
        module,
        userDetailsProvider.get(),
        challengesRetrofitServiceImplProvider.get(),
        historicChallengesDataCacheProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor and only stores them.
   */
  public static Challenges2Module_ProvideHistoricChallengesRepositoryFactory create(
      Challenges2Module module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider,
      Provider<HistoricChallengesDataCache> historicChallengesDataCacheProvider) {
    return new Challenges2Module_ProvideHistoricChallengesRepositoryFactory(
        module,
        userDetailsProvider,
        challengesRetrofitServiceImplProvider,
        historicChallengesDataCacheProvider);
  }

  public static IHistoricChallengeRepository proxyProvideHistoricChallengesRepository(
      Challenges2Module instance,
      IUserDetailsProvider userDetailsProvider,
      ChallengesRetrofitServiceImpl challengesRetrofitServiceImpl,
      HistoricChallengesDataCache historicChallengesDataCache) {
    // Rejects a null repository with a NullPointerException before any caller can receive it.
    return Preconditions.checkNotNull(
        instance.provideHistoricChallengesRepository(
            userDetailsProvider, challengesRetrofitServiceImpl, historicChallengesDataCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
