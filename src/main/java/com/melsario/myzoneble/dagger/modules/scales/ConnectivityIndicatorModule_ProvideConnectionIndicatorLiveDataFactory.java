/*
 * Obtains the ConnectionIndicatorLiveData from ConnectivityIndicatorModule with no other inputs:
 * get() goes through provideInstance to proxyProvideConnectionIndicatorLiveData, which calls
 * provideConnectionIndicatorLiveData.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory implements Factory<ConnectionIndicatorLiveData> {
  private final ConnectivityIndicatorModule module;

  public ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory(
      ConnectivityIndicatorModule module) {
    this.module = module;
  }

  @Override
  public ConnectionIndicatorLiveData get() {
    return provideInstance(module);
  }

  public static ConnectionIndicatorLiveData provideInstance(ConnectivityIndicatorModule module) {
    return proxyProvideConnectionIndicatorLiveData(module);
  }

  public static ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory create(
      ConnectivityIndicatorModule module) {
    return new ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory(module);
  }

  public static ConnectionIndicatorLiveData proxyProvideConnectionIndicatorLiveData(
      ConnectivityIndicatorModule instance) {
    // The module is called on every get() and nothing is kept here. A null result throws a
    // NullPointerException with this message rather than being passed on to the connectivity
    // indicator view model factory.
    return Preconditions.checkNotNull(instance.provideConnectionIndicatorLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
