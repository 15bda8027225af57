/*
 * Supplies the my-bookings DAO. get() resolves the AppDatabase provider and passes the database to
 * the module's provideMyBookingsDao, throwing if the result is null. The factory holds no DAO
 * itself, so repeated get() calls repeat both the lookup and the module call.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDaoModule_ProvideMyBookingsDaoFactory implements Factory<BookingMyBookingsDao> {
  private final BookingDaoModule module;

  private final Provider<AppDatabase> dbProvider;

  public BookingDaoModule_ProvideMyBookingsDaoFactory(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingMyBookingsDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingMyBookingsDao provideInstance(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // One provider lookup per call; sharing of the database across calls depends on the provider's
    // scope.
    return proxyProvideMyBookingsDao(module, dbProvider.get());
  }

  public static BookingDaoModule_ProvideMyBookingsDaoFactory create(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // Stores the module and provider only, like the constructor.
    return new BookingDaoModule_ProvideMyBookingsDaoFactory(module, dbProvider);
  }

  public static BookingMyBookingsDao proxyProvideMyBookingsDao(BookingDaoModule instance,
      AppDatabase db) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMyBookingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
