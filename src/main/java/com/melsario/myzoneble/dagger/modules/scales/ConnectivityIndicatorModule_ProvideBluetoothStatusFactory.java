/*
 * Produces the IBluetoothStatus object from ConnectivityIndicatorModule, feeding it a
 * BluetoothStatusLiveData and the Android BluetoothAdapter. get() passes the stored Providers to
 * provideInstance, which resolves the live data first and the adapter second.
 * proxyProvideBluetoothStatus then calls the module's provideBluetoothStatus and throws on a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import android.bluetooth.BluetoothAdapter;

import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus;
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityIndicatorModule_ProvideBluetoothStatusFactory implements Factory<IBluetoothStatus> {
  private final ConnectivityIndicatorModule module;

  private final Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider;

  /**
   * The adapter is resolved through its Provider at get() time; this class checks only the
   * module's return value, not the adapter or the live data it passes in.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public ConnectivityIndicatorModule_ProvideBluetoothStatusFactory(ConnectivityIndicatorModule module,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.module = module;
    this.bluetoothStatusLiveDataProvider = bluetoothStatusLiveDataProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public IBluetoothStatus get() {
    return provideInstance(module, bluetoothStatusLiveDataProvider, bluetoothAdapterProvider);
  }

  public static IBluetoothStatus provideInstance(ConnectivityIndicatorModule module,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    // Each get() resolves both Providers again and calls the module again, because this class
    // caches nothing.
    return proxyProvideBluetoothStatus(module, bluetoothStatusLiveDataProvider.get(), bluetoothAdapterProvider.get());
  }

  public static ConnectivityIndicatorModule_ProvideBluetoothStatusFactory create(ConnectivityIndicatorModule module,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new ConnectivityIndicatorModule_ProvideBluetoothStatusFactory(module, bluetoothStatusLiveDataProvider, bluetoothAdapterProvider);
  }

  public static IBluetoothStatus proxyProvideBluetoothStatus(ConnectivityIndicatorModule instance,
      BluetoothStatusLiveData liveData, BluetoothAdapter bluetoothAdapter) {
    // A null from provideBluetoothStatus becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBluetoothStatus(liveData, bluetoothAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
