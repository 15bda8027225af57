/*
 * Builds the my-bookings local saver from a Gson instance and the my-bookings DAO. get() resolves
 * both providers and passes their objects to the module's provideMyBookingDBSaver, rejecting a
 * null result. No saver is cached, so each get() repeats both lookups and the module call. Whether
 * the same Gson or DAO appears in several savers depends on the providers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory implements Factory<IBookingMyBookingsLocalSaver> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance passed to the module with the DAO.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingMyBookingsDao> daoProvider;

  public BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingMyBookingsDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingMyBookingsLocalSaver get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingMyBookingsLocalSaver provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingMyBookingsDao> daoProvider) {
    // Gson is fetched before the DAO, once each per call; a failure in either provider means the
    // module is not invoked.
    return proxyProvideMyBookingDBSaver(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingMyBookingsDao> daoProvider) {
    // Matches the constructor; provider resolution waits for get().
    return new BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingMyBookingsLocalSaver proxyProvideMyBookingDBSaver(
      BookingDbOperatorsModule instance, Gson gson, BookingMyBookingsDao dao) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMyBookingDBSaver(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
