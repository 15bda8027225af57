/*
 * Supplies a HistoricChallengeDbProvider by resolving an IUserDetailsProvider and passing it to
 * the module's provideHistoricChallengesDbProvider. get calls provideInstance, which calls the
 * static proxy, and the proxy rejects a null result. Each get repeats the module call because no
 * result is kept.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.challenges_history.cache.HistoricChallengeDbProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideHistoricChallengesDbProviderFactory implements Factory<HistoricChallengeDbProvider> {
  private final Challenges2Module module;

  /**
   * Resolved on every get rather than once at construction.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public Challenges2Module_ProvideHistoricChallengesDbProviderFactory(
      Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public HistoricChallengeDbProvider get() {
    return provideInstance(module, userDetailsProvider);
  }

  public static HistoricChallengeDbProvider provideInstance(
      Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider) {
    return proxyProvideHistoricChallengesDbProvider(module, userDetailsProvider.get());
  }

  /**
   * Stores the module and Provider without calling either.
   */
  public static Challenges2Module_ProvideHistoricChallengesDbProviderFactory create(
      Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider) {
    return new Challenges2Module_ProvideHistoricChallengesDbProviderFactory(
        module, userDetailsProvider);
  }

  public static HistoricChallengeDbProvider proxyProvideHistoricChallengesDbProvider(
      Challenges2Module instance, IUserDetailsProvider userDetailsProvider) {
    // A null from the module fails here with a NullPointerException, not later in the code that
    // uses the result.
    return Preconditions.checkNotNull(
        instance.provideHistoricChallengesDbProvider(userDetailsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
