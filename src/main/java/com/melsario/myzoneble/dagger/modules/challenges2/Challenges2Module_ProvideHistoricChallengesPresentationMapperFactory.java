/*
 * Returns the HistoricChallengesPresentationMapper from the module's no-argument
 * provideHistoricChallengesPresentationMapper and fails if that result is null. With no
 * dependencies, get, provideInstance and the proxy form a straight chain down to the module, and
 * every get calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.HistoricChallengesPresentationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory implements Factory<HistoricChallengesPresentationMapper> {
  private final Challenges2Module module;

  public Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory(
      Challenges2Module module) {
    this.module = module;
  }

  @Override
  public HistoricChallengesPresentationMapper get() {
    return provideInstance(module);
  }

  /**
   * Nothing to resolve, so this just forwards the module to the proxy.
   */
  public static HistoricChallengesPresentationMapper provideInstance(Challenges2Module module) {
    return proxyProvideHistoricChallengesPresentationMapper(module);
  }

  public static Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory create(
      Challenges2Module module) {
    return new Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory(module);
  }

  public static HistoricChallengesPresentationMapper
      proxyProvideHistoricChallengesPresentationMapper(Challenges2Module instance) {
    // A null mapper from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHistoricChallengesPresentationMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
