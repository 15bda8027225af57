/*
 * Builds the on-demand categories network from a Retrofit instance and a categories mapper. get()
 * calls provideInstance, which resolves both Providers and passes the values to
 * proxyProvideOnDemandCategoriesNetwork, where the module's result is checked for null. Each get()
 * call resolves both dependencies and calls the module again, as nothing is cached here.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.IOnDemandCategoriesNetworkMapper;
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory implements Factory<OnDemandCategoriesNetwork> {
  private final BookingNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Source of the mapper passed together with Retrofit to the module; it is resolved on every
   * get() call.
   */
  private final Provider<IOnDemandCategoriesNetworkMapper> mapperProvider;

  public BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory(BookingNetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<IOnDemandCategoriesNetworkMapper> mapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OnDemandCategoriesNetwork get() {
    return provideInstance(module, retrofitProvider, mapperProvider);
  }

  public static OnDemandCategoriesNetwork provideInstance(BookingNetworkModule module, Provider<Retrofit> retrofitProvider, Provider<IOnDemandCategoriesNetworkMapper> mapperProvider) {
    // Arguments are evaluated left to right, so Retrofit is obtained before the mapper; a Provider
    // that throws stops the build before the module is called.
    return proxyProvideOnDemandCategoriesNetwork(module, retrofitProvider.get(), mapperProvider.get());
  }

  public static BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory create(BookingNetworkModule module, Provider<Retrofit> retrofitProvider, Provider<IOnDemandCategoriesNetworkMapper> mapperProvider) {
    return new BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory(module, retrofitProvider, mapperProvider);
  }

  public static OnDemandCategoriesNetwork proxyProvideOnDemandCategoriesNetwork(BookingNetworkModule instance, Retrofit retrofit, IOnDemandCategoriesNetworkMapper mapper) {
    // The module's result must be non-null; null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnDemandCategoriesNetwork(retrofit, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
