/*
 * Fills in the locationsCache field of a LocationService: injectMembers asks the stored provider
 * for a cache on every call and passes it to the static injectLocationsCache, which assigns the
 * field directly.
 */
package com.melsario.myzoneble.features.maps;

import com.example.maps.cache.ILocationsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<ILocationsCache> locationsCacheProvider;

  public LocationService_MembersInjector(Provider<ILocationsCache> locationsCacheProvider) {
    this.locationsCacheProvider = locationsCacheProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<ILocationsCache> locationsCacheProvider) {
    return new LocationService_MembersInjector(locationsCacheProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectLocationsCache(instance, locationsCacheProvider.get());
  }

  public static void injectLocationsCache(LocationService instance, ILocationsCache locationsCache) {
    // Direct assignment means the field cannot be private, and it replaces any value already set
    // on the instance.
    instance.locationsCache = locationsCache;
  }
}
