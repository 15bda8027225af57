/*
 * Assembles the IConnectivityIndicatorViewModel from ConnectivityIndicatorModule and six bindings:
 * a scales connector, the Bluetooth and location status objects, their two live data, and the
 * connection indicator live data. The Providers are stored at construction and resolved in
 * provideInstance on every get(). The values go to proxyProvideConnectivityIndicatorViewModel,
 * which calls the module and throws if it returns null. Nothing is cached, so whether the view
 * model or its inputs are shared across calls depends on the module and the other bindings.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector;
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData;
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorLiveData;
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory implements Factory<IConnectivityIndicatorViewModel> {
  private final ConnectivityIndicatorModule module;

  private final Provider<IScalesConnector> scalesConnectorProvider;

  /**
   * Both the status object and its live data are injected. The Bluetooth status factory in this
   * package also builds IBluetoothStatus from a BluetoothStatusLiveData, so the two reach the view
   * model as one live data instance only if that binding yields the same object each time.
   */
  private final Provider<IBluetoothStatus> bluetoothStatusProvider;

  private final Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider;

  /**
   * The location pair works the same way: ILocationStatus and LocationStatusLiveData arrive
   * through separate Providers.
   */
  private final Provider<ILocationStatus> locationStatusProvider;

  private final Provider<LocationStatusLiveData> locationStatusLiveDataProvider;

  private final Provider<ConnectionIndicatorLiveData> connectionIndicatorLiveDataProvider;

  /**
   * Stores the six Providers untouched; none is queried until get().
   */
  public ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory(
      ConnectivityIndicatorModule module,
      Provider<IScalesConnector> scalesConnectorProvider,
      Provider<IBluetoothStatus> bluetoothStatusProvider,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<ILocationStatus> locationStatusProvider,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<ConnectionIndicatorLiveData> connectionIndicatorLiveDataProvider) {
    this.module = module;
    this.scalesConnectorProvider = scalesConnectorProvider;
    this.bluetoothStatusProvider = bluetoothStatusProvider;
    this.bluetoothStatusLiveDataProvider = bluetoothStatusLiveDataProvider;
    this.locationStatusProvider = locationStatusProvider;
    this.locationStatusLiveDataProvider = locationStatusLiveDataProvider;
    this.connectionIndicatorLiveDataProvider = connectionIndicatorLiveDataProvider;
  }

  @Override
  public IConnectivityIndicatorViewModel get() {
    return provideInstance(module, scalesConnectorProvider, bluetoothStatusProvider, bluetoothStatusLiveDataProvider, locationStatusProvider, locationStatusLiveDataProvider, connectionIndicatorLiveDataProvider);
  }

  public static IConnectivityIndicatorViewModel provideInstance(
      ConnectivityIndicatorModule module,
      Provider<IScalesConnector> scalesConnectorProvider,
      Provider<IBluetoothStatus> bluetoothStatusProvider,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<ILocationStatus> locationStatusProvider,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<ConnectionIndicatorLiveData> connectionIndicatorLiveDataProvider) {
    // Left-to-right evaluation queries the scales connector first and the connection indicator
    // live data last. If one Provider throws, the ones after it are skipped and the module is not
    // called.
    return proxyProvideConnectivityIndicatorViewModel(module, scalesConnectorProvider.get(), bluetoothStatusProvider.get(), bluetoothStatusLiveDataProvider.get(), locationStatusProvider.get(), locationStatusLiveDataProvider.get(), connectionIndicatorLiveDataProvider.get());
  }

  /**
   * Same as the constructor; returns a new factory on each call.
   */
  public static ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory create(
      ConnectivityIndicatorModule module,
      Provider<IScalesConnector> scalesConnectorProvider,
      Provider<IBluetoothStatus> bluetoothStatusProvider,
      Provider<BluetoothStatusLiveData> bluetoothStatusLiveDataProvider,
      Provider<ILocationStatus> locationStatusProvider,
      Provider<LocationStatusLiveData> locationStatusLiveDataProvider,
      Provider<ConnectionIndicatorLiveData> connectionIndicatorLiveDataProvider) {
    return new ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory(module, scalesConnectorProvider, bluetoothStatusProvider, bluetoothStatusLiveDataProvider, locationStatusProvider, locationStatusLiveDataProvider, connectionIndicatorLiveDataProvider);
  }

  /**
   * Takes resolved values, so it can be called with instances obtained without Providers.
   */
  public static IConnectivityIndicatorViewModel proxyProvideConnectivityIndicatorViewModel(
      ConnectivityIndicatorModule instance, IScalesConnector scalesConnector,
      IBluetoothStatus bluetoothStatus, BluetoothStatusLiveData bluetoothStatusLiveData,
      ILocationStatus locationStatus, LocationStatusLiveData locationStatusLiveData,
      ConnectionIndicatorLiveData connectionIndicatorLiveData) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConnectivityIndicatorViewModel(scalesConnector, bluetoothStatus, bluetoothStatusLiveData, locationStatus, locationStatusLiveData, connectionIndicatorLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
