/*
 * Supplies IBookingClassDetailsNetworkFetcher to Dagger by combining the held
 * BookingNetworkOperatorsModule with a BookingRetrofitService provider. On get(), the service is
 * resolved from the provider, handed to provideBookingClassDetailDownloader, and the returned
 * fetcher is null-checked before it is returned. Nothing is resolved at construction time.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory implements Factory<IBookingClassDetailsNetworkFetcher> {
  private final BookingNetworkOperatorsModule module;

  /**
   * The service is fetched from this provider on each get() call, not held directly, so building
   * the factory does not force the service to exist yet.
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IBookingClassDetailsNetworkFetcher get() {
    // No fetcher is cached; any sharing of one instance has to come from whatever wraps this
    // factory.
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassDetailsNetworkFetcher provideInstance(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // Resolving the service first means the module only ever sees an already-built service object.
    return proxyProvideBookingClassDetailDownloader(module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // create stores both arguments unchecked, so a null module or provider fails only on the first
    // get().
    return new BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassDetailsNetworkFetcher proxyProvideBookingClassDetailDownloader(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingClassDetailDownloader(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
