/*
 * Supplies the fitness test safe timeout holder by forwarding each get call to
 * GeneralLiveDataModule.provideSafeTimeoutLiveData. The module method takes no inputs, so the
 * factory stores only the module.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestSafeTimeoutLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory implements Factory<FitnessTestSafeTimeoutLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public FitnessTestSafeTimeoutLiveData get() {
    return provideInstance(module);
  }

  public static FitnessTestSafeTimeoutLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideSafeTimeoutLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory(module);
  }

  public static FitnessTestSafeTimeoutLiveData proxyProvideSafeTimeoutLiveData(
      GeneralLiveDataModule instance) {
    // A null from the module throws NullPointerException with the message shown. Nothing is
    // cached, so each call returns a newly built holder.
    return Preconditions.checkNotNull(instance.provideSafeTimeoutLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
