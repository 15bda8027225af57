/*
 * Creates the IBookingMyBookingsNetworkFetcher binding for Dagger by pairing a
 * BookingNetworkOperatorsModule with a BookingRetrofitService provider. Each request resolves the
 * service, passes it to provideBookingMyBookingsDownloader, and null-checks the fetcher before
 * returning it. The constructor only stores its arguments; all work happens on get().
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory implements Factory<IBookingMyBookingsNetworkFetcher> {
  private final BookingNetworkOperatorsModule module;

  /**
   * The service is pulled from this provider on every get() call, so building the factory does not
   * require the service to be ready.
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IBookingMyBookingsNetworkFetcher get() {
    // Nothing is cached here; every call asks the module for a fresh fetcher.
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IBookingMyBookingsNetworkFetcher provideInstance(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // The service is resolved first and then handed over, so the module method always receives a
    // concrete service object.
    return proxyProvideBookingMyBookingsDownloader(module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // create adds no validation, so a null module or provider surfaces only as a
    // NullPointerException on first use.
    return new BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory(module, bookingRetrofitServiceProvider);
  }

  public static IBookingMyBookingsNetworkFetcher proxyProvideBookingMyBookingsDownloader(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBookingMyBookingsDownloader(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
