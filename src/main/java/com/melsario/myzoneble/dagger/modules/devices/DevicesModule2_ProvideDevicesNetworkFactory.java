/*
 * Builds DevicesNetwork for the Dagger graph from user details, a Retrofit instance and a
 * DevicesNetworkMapper, all passed into the module's network method. provideInstance resolves the
 * three providers and hands them to the proxy. The proxy runs the module method and rejects null.
 * The mapper it takes can come from the mapper factory in this package, and the resulting network
 * is in turn a dependency of the devices repository factory.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.devices.DevicesNetworkMapper;
import com.melsario.myzoneble.features.devices_2.repository.DevicesNetwork;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DevicesNetwork from DevicesModule2.provideDevicesNetwork; each get() asks the providers
 * again and keeps nothing.
 */
public final class DevicesModule2_ProvideDevicesNetworkFactory
    implements Factory<DevicesNetwork> {
  /**
   * Module whose provideDevicesNetwork builds the result, held for every call.
   */
  private final DevicesModule2 module;

  /**
   * User-details dependency, first argument to the module method.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Retrofit instance from the graph, passed to the module method as it is resolved.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the DevicesNetworkMapper given to the module method.
   */
  private final Provider<DevicesNetworkMapper> mapperProvider;

  /**
   * Only stores its arguments; no Retrofit or mapper is resolved here.
   */
  public DevicesModule2_ProvideDevicesNetworkFactory(DevicesModule2 module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DevicesNetworkMapper> mapperProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.retrofitProvider = retrofitProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DevicesNetwork get() {
    return provideInstance(module, userDetailsProviderProvider, retrofitProvider, mapperProvider);
  }

  public static DevicesNetwork provideInstance(DevicesModule2 module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DevicesNetworkMapper> mapperProvider) {
    // The providers are asked in order (user details, Retrofit, mapper), and the module method
    // runs only after all three return.
    return proxyProvideDevicesNetwork(module, userDetailsProviderProvider.get(), retrofitProvider.get(), mapperProvider.get());
  }

  /**
   * Wraps the module and three providers in a new factory.
   */
  public static DevicesModule2_ProvideDevicesNetworkFactory create(DevicesModule2 module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DevicesNetworkMapper> mapperProvider) {
    return new DevicesModule2_ProvideDevicesNetworkFactory(module, userDetailsProviderProvider, retrofitProvider, mapperProvider);
  }

  /**
   * Builds the network from already resolved values without any Provider.
   */
  public static DevicesNetwork proxyProvideDevicesNetwork(DevicesModule2 instance,
      IUserDetailsProvider userDetailsProvider,
      Retrofit retrofit,
      DevicesNetworkMapper mapper) {
    // If provideDevicesNetwork returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDevicesNetwork(userDetailsProvider, retrofit, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
