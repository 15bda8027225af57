/*
 * Builds the current-week local loader from a Gson instance and the current-week DAO. get()
 * resolves both providers, passes them to the module's provideCurrentWeekDBLoader, and rejects a
 * null result. Nothing is cached here, so each get() resolves the providers again and asks the
 * module for a loader. Whether the Gson or DAO objects are shared between loaders is decided by
 * their providers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory implements Factory<IBookingCurrentWeekLocalLoader> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance that the module receives together with the DAO.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingCurrentWeekDao> daoProvider;

  public BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingCurrentWeekDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingCurrentWeekLocalLoader get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingCurrentWeekLocalLoader provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingCurrentWeekDao> daoProvider) {
    // Gson is resolved before the DAO; if either provider throws, the module method is never
    // called.
    return proxyProvideCurrentWeekDBLoader(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingCurrentWeekDao> daoProvider) {
    // Equivalent to the constructor; it stores the module and both providers and defers all
    // resolution to get().
    return new BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingCurrentWeekLocalLoader proxyProvideCurrentWeekDBLoader(
      BookingDbOperatorsModule instance, Gson gson, BookingCurrentWeekDao dao) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // injection fails at this point.
    return Preconditions.checkNotNull(instance.provideCurrentWeekDBLoader(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
