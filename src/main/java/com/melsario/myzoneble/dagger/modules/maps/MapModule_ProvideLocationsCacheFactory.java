/*
 * Supplies the locations cache from the map module, built from user details fetched through a
 * Provider. get() goes through provideInstance to proxyProvideLocationsCache, which calls the
 * module and rejects a null result. Nothing is stored here, so each get() call reruns the module
 * method.
 */
package com.melsario.myzoneble.dagger.modules.maps;

import com.example.maps.cache.ILocationsCache;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideLocationsCacheFactory implements Factory<ILocationsCache> {
  private final MapModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public MapModule_ProvideLocationsCacheFactory(MapModule module,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ILocationsCache get() {
    return provideInstance(module, userDetailsProvider);
  }

  public static ILocationsCache provideInstance(MapModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    return proxyProvideLocationsCache(module, userDetailsProvider.get());
  }

  public static MapModule_ProvideLocationsCacheFactory create(MapModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    // Only stores the module and the provider; no user details are fetched until get() is called.
    return new MapModule_ProvideLocationsCacheFactory(module, userDetailsProvider);
  }

  public static ILocationsCache proxyProvideLocationsCache(MapModule instance, IUserDetailsProvider userDetailsProvider) {
    // A null cache from the module throws NullPointerException here with the given message.
    return Preconditions.checkNotNull(instance.provideLocationsCache(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
