/*
 * Builds the next-week local loader from a Gson instance and the next-week DAO. get() resolves
 * both providers and passes them to the module's provideNextWeekDBLoader, failing if the result is
 * null. No loader is retained, so every get() resolves the providers again and calls the module
 * again. Whether loaders share Gson or DAO objects is up to those providers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory implements Factory<IBookingNextWeekLocalLoader> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance supplied to the module together with the DAO.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingNextWeekDao> daoProvider;

  public BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingNextWeekDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingNextWeekLocalLoader get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingNextWeekLocalLoader provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingNextWeekDao> daoProvider) {
    // Gson is resolved before the DAO, once each per call; a throwing provider prevents the module
    // call.
    return proxyProvideNextWeekDBLoader(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingNextWeekDao> daoProvider) {
    // Only stores the module and providers, as the constructor does.
    return new BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingNextWeekLocalLoader proxyProvideNextWeekDBLoader(
      BookingDbOperatorsModule instance, Gson gson, BookingNextWeekDao dao) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNextWeekDBLoader(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
