/*
 * Supplies the favourites booking DAO. get() obtains the AppDatabase from its provider and gives
 * it to the module's provideFavouritesDao, rejecting a null result. Nothing is cached, so every
 * call to get() looks up the database and invokes the module again.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDaoModule_ProvideFavouritesDaoFactory implements Factory<BookingFavouritesDao> {
  private final BookingDaoModule module;

  private final Provider<AppDatabase> dbProvider;

  public BookingDaoModule_ProvideFavouritesDaoFactory(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingFavouritesDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingFavouritesDao provideInstance(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // The database is fetched fresh from the provider on each call; whether it is the same
    // instance depends on that provider.
    return proxyProvideFavouritesDao(module, dbProvider.get());
  }

  public static BookingDaoModule_ProvideFavouritesDaoFactory create(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // Equivalent to the constructor, with no provider resolved at creation time.
    return new BookingDaoModule_ProvideFavouritesDaoFactory(module, dbProvider);
  }

  public static BookingFavouritesDao proxyProvideFavouritesDao(BookingDaoModule instance,
      AppDatabase db) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFavouritesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
