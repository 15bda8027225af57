/*
 * Supplies CurrentWorkoutLiveData by forwarding each get call through provideInstance to
 * GeneralLiveDataModule.provideWorkoutLiveData, which takes it from
 * CurrentWorkoutLiveData.getInstance() rather than constructing it.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.CurrentWorkoutLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideWorkoutLiveDataFactory implements Factory<CurrentWorkoutLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideWorkoutLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public CurrentWorkoutLiveData get() {
    return provideInstance(module);
  }

  public static CurrentWorkoutLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideWorkoutLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideWorkoutLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideWorkoutLiveDataFactory(module);
  }

  public static CurrentWorkoutLiveData proxyProvideWorkoutLiveData(GeneralLiveDataModule instance) {
    // A null from getInstance, passed back by the module, would throw NullPointerException here
    // with the message shown rather than reach an injection site.
    return Preconditions.checkNotNull(instance.provideWorkoutLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
