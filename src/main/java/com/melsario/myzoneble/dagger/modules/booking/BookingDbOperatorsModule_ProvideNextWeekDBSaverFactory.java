/*
 * Builds the next-week local saver from a Gson instance and the next-week DAO. get() resolves both
 * providers, hands them to the module's provideNextWeekDBSaver, and rejects a null result. Nothing
 * is cached, so each get() repeats both lookups and the module call. The providers' scopes alone
 * decide whether savers share a Gson or DAO instance.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory implements Factory<IBookingNextWeekLocalSaver> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance that the module receives along with the DAO.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingNextWeekDao> daoProvider;

  public BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingNextWeekDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingNextWeekLocalSaver get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingNextWeekLocalSaver provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingNextWeekDao> daoProvider) {
    // Evaluated left to right, Gson first and then the DAO, once each per call; an exception in
    // either stops before the module.
    return proxyProvideNextWeekDBSaver(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingNextWeekDao> daoProvider) {
    // Equivalent to the constructor, with resolution deferred to get().
    return new BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingNextWeekLocalSaver proxyProvideNextWeekDBSaver(
      BookingDbOperatorsModule instance, Gson gson, BookingNextWeekDao dao) {
    // A null saver from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNextWeekDBSaver(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
