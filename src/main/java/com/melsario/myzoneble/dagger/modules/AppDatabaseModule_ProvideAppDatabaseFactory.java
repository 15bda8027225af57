/*
 * Obtains the AppDatabase from AppDatabaseModule.provideAppDatabase, with no inputs. get() runs
 * through provideInstance to proxyProvideAppDatabase, which guards against a null database.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Room2.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  public AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(AppDatabaseModule module) {
    return proxyProvideAppDatabase(module);
  }

  public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module) {
    return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
  }

  /**
   * The module is called on every get(); this class does not store the database it returns.
   */
  public static AppDatabase proxyProvideAppDatabase(AppDatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
