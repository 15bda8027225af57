/*
 * Builds a BookingSiteConfigurationDao by asking dbProvider for an AppDatabase and passing it to
 * the module's provideSiteConfigurationDao. Each get() repeats both steps and then rejects a null
 * DAO, so a failure in the database provider surfaces here before the module is called.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDaoModule_ProvideSiteConfigurationDaoFactory implements Factory<BookingSiteConfigurationDao> {
  private final AppDaoModule module;

  /**
   * Read on every get() instead of once in the constructor, so the factory can be built before any
   * database exists.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppDaoModule_ProvideSiteConfigurationDaoFactory(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingSiteConfigurationDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingSiteConfigurationDao provideInstance(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideSiteConfigurationDao(module, dbProvider.get());
  }

  public static AppDaoModule_ProvideSiteConfigurationDaoFactory create(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDaoModule_ProvideSiteConfigurationDaoFactory(module, dbProvider);
  }

  public static BookingSiteConfigurationDao proxyProvideSiteConfigurationDao(AppDaoModule instance,
      AppDatabase db) {
    // A non-null DAO is returned as is; null triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSiteConfigurationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
