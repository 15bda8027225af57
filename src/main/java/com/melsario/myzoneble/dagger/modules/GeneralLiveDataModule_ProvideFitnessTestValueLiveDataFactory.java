/*
 * Supplies the fitness test current value holder by forwarding get through provideInstance to
 * GeneralLiveDataModule.provideFitnessTestValueLiveData. The module method takes nothing, so only
 * the module is stored.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory implements Factory<FitnessTestCurrentValueLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public FitnessTestCurrentValueLiveData get() {
    return provideInstance(module);
  }

  public static FitnessTestCurrentValueLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideFitnessTestValueLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory(module);
  }

  public static FitnessTestCurrentValueLiveData proxyProvideFitnessTestValueLiveData(
      GeneralLiveDataModule instance) {
    // Because the module method is not marked @Nullable, a null return throws NullPointerException
    // with the message shown. Each call constructs a new holder, since nothing is cached in this
    // class.
    return Preconditions.checkNotNull(instance.provideFitnessTestValueLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
