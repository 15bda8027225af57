/*
 * Exposes IMakeBookingNetworkConnector to Dagger by combining a BookingNetworkOperatorsModule with
 * a BookingRetrofitService provider. A call to get() resolves the service, passes it to
 * provideBookingsPoster, and null-checks the connector it gets back. The service is looked up on
 * each request, not when the factory is built.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideBookingsPosterFactory implements Factory<IMakeBookingNetworkConnector> {
  private final BookingNetworkOperatorsModule module;

  /**
   * The service is held as a Provider, so it is fetched only when a connector is requested, and
   * each get() may reach the provider again.
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideBookingsPosterFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IMakeBookingNetworkConnector get() {
    // The factory stores no connector, so every call goes back through the module.
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IMakeBookingNetworkConnector provideInstance(BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // Resolving the service before the module call means a failure in the service provider
    // prevents the connector from being built.
    return proxyProvideBookingsPoster(module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideBookingsPosterFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // Both arguments are stored as given; a null module or provider only fails when get() first
    // runs.
    return new BookingNetworkOperatorsModule_ProvideBookingsPosterFactory(module, bookingRetrofitServiceProvider);
  }

  public static IMakeBookingNetworkConnector proxyProvideBookingsPoster(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // A null connector from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingsPoster(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
