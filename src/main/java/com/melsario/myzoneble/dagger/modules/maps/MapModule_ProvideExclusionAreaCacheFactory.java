/*
 * Supplies the exclusion-area cache. get() resolves the user details provider once per call, then
 * the module builds the cache from it and the result is checked against null. The factory keeps no
 * instance, so every get() call asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.maps;

import com.example.maps.exclusionareas.cache.IExclusionAreaCache;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideExclusionAreaCacheFactory implements Factory<IExclusionAreaCache> {
  private final MapModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public MapModule_ProvideExclusionAreaCacheFactory(MapModule module,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public IExclusionAreaCache get() {
    return provideInstance(module, userDetailsProvider);
  }

  public static IExclusionAreaCache provideInstance(MapModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    // Resolved on each call; the Provider decides whether the user details object is shared
    // between calls.
    return proxyProvideExclusionAreaCache(module, userDetailsProvider.get());
  }

  public static MapModule_ProvideExclusionAreaCacheFactory create(MapModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    return new MapModule_ProvideExclusionAreaCacheFactory(module, userDetailsProvider);
  }

  public static IExclusionAreaCache proxyProvideExclusionAreaCache(MapModule instance, IUserDetailsProvider userDetailsProvider) {
    // Throws NullPointerException with this message if the module returns null, so a faulty
    // provider method fails at injection time.
    return Preconditions.checkNotNull(instance.provideExclusionAreaCache(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
