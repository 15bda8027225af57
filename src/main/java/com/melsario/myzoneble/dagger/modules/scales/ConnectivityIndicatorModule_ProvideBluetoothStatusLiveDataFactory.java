/*
 * Obtains the BluetoothStatusLiveData from ConnectivityIndicatorModule with no other inputs: get()
 * goes through provideInstance to proxyProvideBluetoothStatusLiveData, which calls
 * provideBluetoothStatusLiveData.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory implements Factory<BluetoothStatusLiveData> {
  private final ConnectivityIndicatorModule module;

  public ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory(
      ConnectivityIndicatorModule module) {
    this.module = module;
  }

  @Override
  public BluetoothStatusLiveData get() {
    return provideInstance(module);
  }

  public static BluetoothStatusLiveData provideInstance(ConnectivityIndicatorModule module) {
    return proxyProvideBluetoothStatusLiveData(module);
  }

  public static ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory create(
      ConnectivityIndicatorModule module) {
    return new ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory(module);
  }

  public static BluetoothStatusLiveData proxyProvideBluetoothStatusLiveData(
      ConnectivityIndicatorModule instance) {
    // Each call reaches the module anew with nothing cached here. A null return throws a
    // NullPointerException carrying this message instead of being handed to dependants such as the
    // Bluetooth status factory.
    return Preconditions.checkNotNull(instance.provideBluetoothStatusLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
