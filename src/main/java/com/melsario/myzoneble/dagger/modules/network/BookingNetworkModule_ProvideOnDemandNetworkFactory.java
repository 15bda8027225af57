/*
 * Produces the on-demand classes network object from a Retrofit instance via the module. get()
 * calls provideInstance, which fetches Retrofit and hands it to proxyProvideOnDemandNetwork, which
 * calls the module and rejects null. With no stored result, every get() call builds through the
 * module again.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingNetworkModule_ProvideOnDemandNetworkFactory implements Factory<OnDemandNetwork> {
  private final BookingNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingNetworkModule_ProvideOnDemandNetworkFactory(BookingNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDemandNetwork get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OnDemandNetwork provideInstance(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideOnDemandNetwork(module, retrofitProvider.get());
  }

  public static BookingNetworkModule_ProvideOnDemandNetworkFactory create(BookingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Construction only stores references; no dependency is resolved until get().
    return new BookingNetworkModule_ProvideOnDemandNetworkFactory(module, retrofitProvider);
  }

  public static OnDemandNetwork proxyProvideOnDemandNetwork(BookingNetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOnDemandNetwork(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
