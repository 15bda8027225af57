/*
 * Produces the ILocationStatus object from ConnectivityIndicatorModule, feeding it a
 * LocationStatusLiveData and the Android LocationManager. get() passes the stored Providers to
 * provideInstance, which resolves the live data first and the manager second.
 * proxyProvideLocationStatus then calls the module's provideLocationStatus and throws on a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import android.location.LocationManager;

import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus;
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityIndicatorModule_ProvideLocationStatusFactory implements Factory<ILocationStatus> {
  private final ConnectivityIndicatorModule module;

  private final Provider<LocationStatusLiveData> locationStatusLiveDataProvider;

  /**
   * The LocationManager is resolved through its Provider at get() time; this class checks only the
   * module's return value, not the manager or the live data it passes in.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public ConnectivityIndicatorModule_ProvideLocationStatusFactory(
      ConnectivityIndicatorModule module,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationStatusLiveDataProvider = locationStatusLiveDataProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ILocationStatus get() {
    return provideInstance(module, locationStatusLiveDataProvider, locationManagerProvider);
  }

  public static ILocationStatus provideInstance(ConnectivityIndicatorModule module,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Each get() resolves both Providers again and calls the module again, because this class
    // caches nothing.
    return proxyProvideLocationStatus(module, locationStatusLiveDataProvider.get(), locationManagerProvider.get());
  }

  public static ConnectivityIndicatorModule_ProvideLocationStatusFactory create(
      ConnectivityIndicatorModule module,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ConnectivityIndicatorModule_ProvideLocationStatusFactory(module, locationStatusLiveDataProvider, locationManagerProvider);
  }

  public static ILocationStatus proxyProvideLocationStatus(ConnectivityIndicatorModule instance,
      LocationStatusLiveData liveData, LocationManager locationManager) {
    // A null from provideLocationStatus becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationStatus(liveData, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
