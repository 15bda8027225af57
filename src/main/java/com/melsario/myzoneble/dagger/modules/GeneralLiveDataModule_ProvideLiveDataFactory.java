/*
 * Supplies the fitness test counter holder through GeneralLiveDataModule.provideLiveData, whose
 * generic name is why this factory is called ProvideLiveDataFactory. The factory holds nothing but
 * the module.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideLiveDataFactory implements Factory<FitnessTestCounterLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public FitnessTestCounterLiveData get() {
    return provideInstance(module);
  }

  public static FitnessTestCounterLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideLiveDataFactory create(GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideLiveDataFactory(module);
  }

  public static FitnessTestCounterLiveData proxyProvideLiveData(GeneralLiveDataModule instance) {
    // A null from the module throws NullPointerException with the message shown. Every call here
    // builds a new counter holder, so sharing one holder relies on the singleton scope.
    return Preconditions.checkNotNull(instance.provideLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
