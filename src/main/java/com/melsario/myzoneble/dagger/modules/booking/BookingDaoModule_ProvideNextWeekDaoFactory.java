/*
 * Supplies the next-week booking DAO. get() takes the AppDatabase from its provider and passes it
 * to the module's provideNextWeekDao, failing on a null result. No result is retained, so each
 * get() redoes the database lookup and the module call.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDaoModule_ProvideNextWeekDaoFactory implements Factory<BookingNextWeekDao> {
  private final BookingDaoModule module;

  private final Provider<AppDatabase> dbProvider;

  public BookingDaoModule_ProvideNextWeekDaoFactory(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingNextWeekDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingNextWeekDao provideInstance(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // The database provider is consulted on every call; its scope decides whether instances
    // repeat.
    return proxyProvideNextWeekDao(module, dbProvider.get());
  }

  public static BookingDaoModule_ProvideNextWeekDaoFactory create(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // Behaves like the constructor; resolution waits until get().
    return new BookingDaoModule_ProvideNextWeekDaoFactory(module, dbProvider);
  }

  public static BookingNextWeekDao proxyProvideNextWeekDao(BookingDaoModule instance,
      AppDatabase db) {
    // checkNotNull raises NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNextWeekDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
