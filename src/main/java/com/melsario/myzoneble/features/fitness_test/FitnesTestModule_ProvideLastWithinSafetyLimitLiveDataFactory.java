/*
 * Supplies LastWithinSafetyLimitLiveData to Dagger by calling the module's
 * provideLastWithinSafetyLimitLiveData, reached in turn through get, provideInstance and the proxy
 * method. The factory keeps no instance, so each get call asks the module again, and whether that
 * gives a new object is decided by the module.
 */
package com.melsario.myzoneble.features.fitness_test;

import com.melsario.myzoneble.features.fitness_test.live_data.LastWithinSafetyLimitLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FitnesTestModule_ProvideLastWithinSafetyLimitLiveDataFactory implements Factory<LastWithinSafetyLimitLiveData> {
  private final FitnesTestModule module;

  public FitnesTestModule_ProvideLastWithinSafetyLimitLiveDataFactory(FitnesTestModule module) {
    this.module = module;
  }

  @Override
  public LastWithinSafetyLimitLiveData get() {
    return provideInstance(module);
  }

  public static LastWithinSafetyLimitLiveData provideInstance(FitnesTestModule module) {
    return proxyProvideLastWithinSafetyLimitLiveData(module);
  }

  public static FitnesTestModule_ProvideLastWithinSafetyLimitLiveDataFactory create(
      FitnesTestModule module) {
    return new FitnesTestModule_ProvideLastWithinSafetyLimitLiveDataFactory(module);
  }

  public static LastWithinSafetyLimitLiveData proxyProvideLastWithinSafetyLimitLiveData(
      FitnesTestModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLastWithinSafetyLimitLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
