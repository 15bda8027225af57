/*
 * Supplies the current-week booking DAO. get() fetches the AppDatabase from its provider and
 * passes it to the module's provideCurrentWeekDao, failing if that returns null. No DAO is kept
 * here, so each get() repeats the database lookup and the module call.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDaoModule_ProvideCurrentWeekDaoFactory implements Factory<BookingCurrentWeekDao> {
  private final BookingDaoModule module;

  private final Provider<AppDatabase> dbProvider;

  public BookingDaoModule_ProvideCurrentWeekDaoFactory(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingCurrentWeekDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingCurrentWeekDao provideInstance(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // The database provider is asked once per call; its scoping alone decides whether the same
    // database object comes back each time.
    return proxyProvideCurrentWeekDao(module, dbProvider.get());
  }

  public static BookingDaoModule_ProvideCurrentWeekDaoFactory create(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // Only stores its arguments, exactly as the constructor does.
    return new BookingDaoModule_ProvideCurrentWeekDaoFactory(module, dbProvider);
  }

  public static BookingCurrentWeekDao proxyProvideCurrentWeekDao(BookingDaoModule instance,
      AppDatabase db) {
    // A null DAO from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideCurrentWeekDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
