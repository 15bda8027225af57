/*
 * Builds the my-bookings local loader from a Gson instance and the my-bookings DAO. get() resolves
 * each provider and feeds the results to the module's provideMyBookingsDBLoader, throwing if null
 * comes back. The factory holds nothing beyond its inputs, so each get() resolves the providers
 * again and calls the module anew. Sharing of the underlying objects is determined by the
 * providers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory implements Factory<IBookingMyBookingsLocalLoader> {
  private final BookingDbOperatorsModule module;

  /**
   * Provider for the Gson instance that accompanies the DAO into the module.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingMyBookingsDao> daoProvider;

  public BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingMyBookingsDao> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public IBookingMyBookingsLocalLoader get() {
    return provideInstance(module, gsonProvider, daoProvider);
  }

  public static IBookingMyBookingsLocalLoader provideInstance(BookingDbOperatorsModule module,
      Provider<Gson> gsonProvider, Provider<BookingMyBookingsDao> daoProvider) {
    // Gson then DAO, each resolved exactly once per call; if a provider throws, no loader is
    // built.
    return proxyProvideMyBookingsDBLoader(module, gsonProvider.get(), daoProvider.get());
  }

  public static BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory create(
      BookingDbOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingMyBookingsDao> daoProvider) {
    // Same as the constructor: it captures the module and providers without resolving them.
    return new BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory(module, gsonProvider, daoProvider);
  }

  public static IBookingMyBookingsLocalLoader proxyProvideMyBookingsDBLoader(
      BookingDbOperatorsModule instance, Gson gson, BookingMyBookingsDao dao) {
    // Converts a null loader from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMyBookingsDBLoader(gson, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
