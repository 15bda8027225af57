/*
 * Obtains a MoveChartDao by resolving the AppDatabase provider and passing the database to
 * MoveChartRepositoryModule.provideMoveChartDao. get() flows through provideInstance, which looks
 * up the database, into proxyProvideMoveChartDao, which calls the module and rejects a null DAO.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveChartRepositoryModule_ProvideMoveChartDaoFactory implements Factory<MoveChartDao> {
  private final MoveChartRepositoryModule module;

  /**
   * Kept as a provider so the database is looked up only when a DAO is requested.
   */
  private final Provider<AppDatabase> dbProvider;

  public MoveChartRepositoryModule_ProvideMoveChartDaoFactory(MoveChartRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoveChartDao get() {
    return provideInstance(module, dbProvider);
  }

  public static MoveChartDao provideInstance(MoveChartRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // Each call fetches the database from its provider again; this factory holds no reference to a
    // database or DAO between calls.
    return proxyProvideMoveChartDao(module, dbProvider.get());
  }

  public static MoveChartRepositoryModule_ProvideMoveChartDaoFactory create(
      MoveChartRepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new MoveChartRepositoryModule_ProvideMoveChartDaoFactory(module, dbProvider);
  }

  public static MoveChartDao proxyProvideMoveChartDao(MoveChartRepositoryModule instance,
      AppDatabase db) {
    // A null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoveChartDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
