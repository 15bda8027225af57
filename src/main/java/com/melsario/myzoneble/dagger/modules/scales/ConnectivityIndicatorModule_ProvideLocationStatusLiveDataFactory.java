/*
 * Obtains the LocationStatusLiveData from ConnectivityIndicatorModule with no other inputs: get()
 * goes through provideInstance to proxyProvideLocationStatusLiveData, which calls
 * provideLocationStatusLiveData.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory implements Factory<LocationStatusLiveData> {
  private final ConnectivityIndicatorModule module;

  public ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory(
      ConnectivityIndicatorModule module) {
    this.module = module;
  }

  @Override
  public LocationStatusLiveData get() {
    return provideInstance(module);
  }

  public static LocationStatusLiveData provideInstance(ConnectivityIndicatorModule module) {
    return proxyProvideLocationStatusLiveData(module);
  }

  public static ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory create(
      ConnectivityIndicatorModule module) {
    return new ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory(module);
  }

  public static LocationStatusLiveData proxyProvideLocationStatusLiveData(
      ConnectivityIndicatorModule instance) {
    // Each call reaches the module anew with nothing cached here. A null return throws a
    // NullPointerException carrying this message instead of being handed to dependants such as the
    // location status factory.
    return Preconditions.checkNotNull(instance.provideLocationStatusLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
