/*
 * Builds the current-week local saver from a Gson instance and the current-week DAO. get()
 * resolves the Gson provider, then the DAO provider, and passes both to the module's
 * provideCurrentWeekDBSaver, failing on null. The factory keeps no saver, so repeated get() calls
 * each resolve both providers and invoke the module again. Any sharing of Gson or DAO objects
 * comes from those providers' scopes.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory implements Factory<IBookingCurrentWeekLocalSaver> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance handed to the module along with the DAO.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingCurrentWeekDao> daoProvider;

  public BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingCurrentWeekDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingCurrentWeekLocalSaver get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingCurrentWeekLocalSaver provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingCurrentWeekDao> daoProvider) {
    // Arguments are evaluated left to right, Gson first, and each provider is asked once per call;
    // an exception from either stops before the module.
    return proxyProvideCurrentWeekDBSaver(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingCurrentWeekDao> daoProvider) {
    // Only stores its arguments, as the constructor does; nothing is resolved yet.
    return new BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingCurrentWeekLocalSaver proxyProvideCurrentWeekDBSaver(
      BookingDbOperatorsModule instance, Gson gson, BookingCurrentWeekDao dao) {
    // A null saver from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurrentWeekDBSaver(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
