/*
 * Yields the booking network object by passing a Retrofit instance to the module. get() delegates
 * to provideInstance, which resolves Retrofit from its Provider and calls
 * proxyProvideBookingNetwork, and that method calls the module and fails fast on null. No instance
 * is kept, so each get() call runs the module method once more.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingNetworkModule_ProvideBookingNetworkFactory implements Factory<BookingNetwork> {
  private final BookingNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingNetworkModule_ProvideBookingNetworkFactory(BookingNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingNetwork get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BookingNetwork provideInstance(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on each call; whether it is shared depends on the Provider given at
    // construction.
    return proxyProvideBookingNetwork(module, retrofitProvider.get());
  }

  public static BookingNetworkModule_ProvideBookingNetworkFactory create(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BookingNetworkModule_ProvideBookingNetworkFactory(module, retrofitProvider);
  }

  public static BookingNetwork proxyProvideBookingNetwork(BookingNetworkModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingNetwork(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
