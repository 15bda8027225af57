/*
 * Supplies a HistoricChallengeInteractor by resolving an IHistoricChallengeRepository and passing
 * it to the module's provideHistoricChallengesInteractor. get calls the static provideInstance,
 * which resolves the repository Provider and hands the value to the proxy that calls the module.
 * The proxy turns a null result into an exception, and nothing is cached, so each get builds
 * through the module again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor;
import com.melsario.myzoneble.features.challenges_history.domain.IHistoricChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideHistoricChallengesInteractorFactory implements Factory<HistoricChallengeInteractor> {
  private final Challenges2Module module;

  /**
   * Not called until get, so the repository is looked up only when an interactor is asked for.
   */
  private final Provider<IHistoricChallengeRepository> repositoryProvider;

  public Challenges2Module_ProvideHistoricChallengesInteractorFactory(
      Challenges2Module module, Provider<IHistoricChallengeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoricChallengeInteractor get() {
    return provideInstance(module, repositoryProvider);
  }

  public static HistoricChallengeInteractor provideInstance(
      Challenges2Module module, Provider<IHistoricChallengeRepository> repositoryProvider) {
    return proxyProvideHistoricChallengesInteractor(module, repositoryProvider.get());
  }

  /**
   * Construction only records references; no Provider is touched.
   */
  public static Challenges2Module_ProvideHistoricChallengesInteractorFactory create(
      Challenges2Module module, Provider<IHistoricChallengeRepository> repositoryProvider) {
    return new Challenges2Module_ProvideHistoricChallengesInteractorFactory(
        module, repositoryProvider);
  }

  public static HistoricChallengeInteractor proxyProvideHistoricChallengesInteractor(
      Challenges2Module instance, IHistoricChallengeRepository repository) {
    // checkNotNull throws a NullPointerException carrying the message if the module's method
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideHistoricChallengesInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
