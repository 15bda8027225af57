/*
 * Supplies the booking Retrofit service by handing a Retrofit instance to the module's
 * providesBookingService method. get() calls provideInstance, which resolves Retrofit and forwards
 * it to proxyProvidesBookingService, where a null result is rejected. No instance is held, so each
 * get() call reaches the module again.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingNetworkModule_ProvidesBookingServiceFactory implements Factory<BookingRetrofitService> {
  private final BookingNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingNetworkModule_ProvidesBookingServiceFactory(BookingNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BookingRetrofitService provideInstance(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Provider is asked for Retrofit on every call, not once at construction.
    return proxyProvidesBookingService(module, retrofitProvider.get());
  }

  public static BookingNetworkModule_ProvidesBookingServiceFactory create(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BookingNetworkModule_ProvidesBookingServiceFactory(module, retrofitProvider);
  }

  public static BookingRetrofitService proxyProvidesBookingService(BookingNetworkModule instance, Retrofit retrofit) {
    // Null from providesBookingService raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBookingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
