/*
 * Produces IBookingClassInfoNetworFetcher for Dagger from a BookingNetworkOperatorsModule and a
 * BookingRetrofitService provider. get() delegates to provideInstance, which resolves the service
 * and passes it to the proxy method; the proxy calls provideBookingClassInfoDownloader and rejects
 * a null result. The service is looked up at request time.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory implements Factory<IBookingClassInfoNetworFetcher> {
  private final BookingNetworkOperatorsModule module;

  /**
   * The provider defers looking up the service until get() runs; this factory never stores the
   * service itself.
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IBookingClassInfoNetworFetcher get() {
    // Each call runs the module method again, so this factory on its own gives a new fetcher per
    // request.
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassInfoNetworFetcher provideInstance(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // The service provider's get() runs before the module is touched, so an error there stops
    // construction before any fetcher is made.
    return proxyProvideBookingClassInfoDownloader(module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // Neither argument is checked, so a null module or provider shows up only when get() is first
    // called.
    return new BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassInfoNetworFetcher proxyProvideBookingClassInfoDownloader(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // A null fetcher is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingClassInfoDownloader(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
