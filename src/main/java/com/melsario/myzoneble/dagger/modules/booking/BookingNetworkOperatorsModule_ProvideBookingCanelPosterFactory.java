/*
 * Builds the IBookingClassCancelOperator binding for Dagger from a BookingNetworkOperatorsModule
 * and a provider of BookingRetrofitService. Each get() first pulls a service from the provider,
 * then passes it to the module's provideBookingCanelPoster and null-checks the result. The
 * provider is queried when get() runs, not when the factory is built.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory implements Factory<IBookingClassCancelOperator> {
  private final BookingNetworkOperatorsModule module;

  /**
   * Kept as a Provider, not a resolved service, so the service is fetched only when an operator is
   * requested; whether repeated calls see one service depends on that provider.
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IBookingClassCancelOperator get() {
    // Each call builds a new operator through the module, because this factory stores no result.
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassCancelOperator provideInstance(BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // The service is obtained before the module runs, so a failure in the service provider
    // surfaces here and the module method is never reached.
    return proxyProvideBookingCanelPoster(module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    return new BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory(module, bookingRetrofitServiceProvider);
  }

  public static IBookingClassCancelOperator proxyProvideBookingCanelPoster(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // A null operator from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingCanelPoster(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
