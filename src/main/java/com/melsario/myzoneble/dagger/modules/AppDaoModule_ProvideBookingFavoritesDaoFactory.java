/*
 * Builds a BookingFavouritesDao from an AppDatabase. get() fetches the database from dbProvider,
 * passes it to the module's provideBookingFavoritesDao, and rejects a null result. The database
 * must therefore be obtainable before the DAO can be made.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDaoModule_ProvideBookingFavoritesDaoFactory implements Factory<BookingFavouritesDao> {
  private final AppDaoModule module;

  /**
   * Queried once per get(); the factory holds no database of its own, so any sharing of one
   * database depends on what this provider returns.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppDaoModule_ProvideBookingFavoritesDaoFactory(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingFavouritesDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingFavouritesDao provideInstance(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideBookingFavoritesDao(module, dbProvider.get());
  }

  public static AppDaoModule_ProvideBookingFavoritesDaoFactory create(AppDaoModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDaoModule_ProvideBookingFavoritesDaoFactory(module, dbProvider);
  }

  public static BookingFavouritesDao proxyProvideBookingFavoritesDao(AppDaoModule instance,
      AppDatabase db) {
    // Throws NullPointerException with this message if the module returns null for the given
    // database.
    return Preconditions.checkNotNull(instance.provideBookingFavoritesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
