/*
 * Supplies the fitness repository to Dagger. get passes the stored module to provideInstance,
 * which calls the proxy, which calls the module's provideRepo. The factory holds only the module,
 * so each get call reaches provideRepo again.
 */
package com.melsario.myzoneble.features.fitness_test;

import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FitnesTestModule_ProvideRepoFactory implements Factory<IFitnessRepository> {
  private final FitnesTestModule module;

  public FitnesTestModule_ProvideRepoFactory(FitnesTestModule module) {
    this.module = module;
  }

  @Override
  public IFitnessRepository get() {
    return provideInstance(module);
  }

  public static IFitnessRepository provideInstance(FitnesTestModule module) {
    return proxyProvideRepo(module);
  }

  public static FitnesTestModule_ProvideRepoFactory create(FitnesTestModule module) {
    return new FitnesTestModule_ProvideRepoFactory(module);
  }

  public static IFitnessRepository proxyProvideRepo(FitnesTestModule instance) {
    // A null repository from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
