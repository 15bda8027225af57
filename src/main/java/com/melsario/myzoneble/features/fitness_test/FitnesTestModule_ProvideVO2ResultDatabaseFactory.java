/*
 * Supplies the VO2MaxTestResultDatabase binding by calling provideVO2ResultDatabase on the
 * FitnesTestModule it was built with. Both get and provideInstance route through
 * proxyProvideVO2ResultDatabase, which calls the module anew each time and keeps nothing itself.
 */
package com.melsario.myzoneble.features.fitness_test;

import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FitnesTestModule_ProvideVO2ResultDatabaseFactory implements Factory<VO2MaxTestResultDatabase> {
  private final FitnesTestModule module;

  public FitnesTestModule_ProvideVO2ResultDatabaseFactory(FitnesTestModule module) {
    this.module = module;
  }

  @Override
  public VO2MaxTestResultDatabase get() {
    return provideInstance(module);
  }

  public static VO2MaxTestResultDatabase provideInstance(FitnesTestModule module) {
    return proxyProvideVO2ResultDatabase(module);
  }

  public static FitnesTestModule_ProvideVO2ResultDatabaseFactory create(FitnesTestModule module) {
    return new FitnesTestModule_ProvideVO2ResultDatabaseFactory(module);
  }

  public static VO2MaxTestResultDatabase proxyProvideVO2ResultDatabase(FitnesTestModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a missing database fails here at lookup instead of later at first use.
    return Preconditions.checkNotNull(instance.provideVO2ResultDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
