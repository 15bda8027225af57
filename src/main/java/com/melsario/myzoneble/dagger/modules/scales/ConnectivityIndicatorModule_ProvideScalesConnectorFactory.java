/*
 * Builds an IScalesConnector by pulling a ScalesGattCallback, a BluetoothAdapter and the
 * temporary-weight and locked-values live data from their providers and passing them to
 * ConnectivityIndicatorModule.provideScalesConnector. get() calls the static provideInstance,
 * which resolves every provider at call time and then goes through proxyProvideScalesConnector,
 * where a null result from the module is rejected. Nothing is cached in this class, so each get()
 * asks the module again; any reuse of one connector has to come from the module or from scoping
 * outside this class.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import android.bluetooth.BluetoothAdapter;

import com.melsario.myzoneble.features.scales.bluetooth.implementations.ScalesGattCallback;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityIndicatorModule_ProvideScalesConnectorFactory implements Factory<IScalesConnector> {
  private final ConnectivityIndicatorModule module;

  /**
   * Providers are stored instead of resolved values, so no dependency is created until get() or
   * provideInstance actually runs.
   */
  private final Provider<ScalesGattCallback> callbackProvider;

  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<ScaleOutputTemporaryWeightLiveData> tempWeightLiveDataFactoryProvider;

  private final Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider;

  public ConnectivityIndicatorModule_ProvideScalesConnectorFactory(ConnectivityIndicatorModule module,
      Provider<ScalesGattCallback> callbackProvider, Provider<BluetoothAdapter> adapterProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> tempWeightLiveDataFactoryProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.adapterProvider = adapterProvider;
    this.tempWeightLiveDataFactoryProvider = tempWeightLiveDataFactoryProvider;
    this.lockedValuesLiveDataProvider = lockedValuesLiveDataProvider;
  }

  @Override
  public IScalesConnector get() {
    // Passes the stored providers straight through, so calling get() and calling provideInstance
    // directly with the same providers behave the same way.
    return provideInstance(module, callbackProvider, adapterProvider, tempWeightLiveDataFactoryProvider, lockedValuesLiveDataProvider);
  }

  public static IScalesConnector provideInstance(ConnectivityIndicatorModule module,
      Provider<ScalesGattCallback> callbackProvider, Provider<BluetoothAdapter> adapterProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> tempWeightLiveDataFactoryProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider) {
    // Each provider is asked exactly once per call, in the order callback, adapter, temporary
    // weight, locked values. If a provider builds new objects, every connector gets its own fresh
    // dependencies.
    return proxyProvideScalesConnector(module, callbackProvider.get(), adapterProvider.get(), tempWeightLiveDataFactoryProvider.get(), lockedValuesLiveDataProvider.get());
  }

  public static ConnectivityIndicatorModule_ProvideScalesConnectorFactory create(
      ConnectivityIndicatorModule module, Provider<ScalesGattCallback> callbackProvider,
      Provider<BluetoothAdapter> adapterProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> tempWeightLiveDataFactoryProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider) {
    // Only stores the references; no provider is resolved and the module is not called until
    // get().
    return new ConnectivityIndicatorModule_ProvideScalesConnectorFactory(module, callbackProvider, adapterProvider, tempWeightLiveDataFactoryProvider, lockedValuesLiveDataProvider);
  }

  public static IScalesConnector proxyProvideScalesConnector(ConnectivityIndicatorModule instance,
      ScalesGattCallback callback, BluetoothAdapter adapter,
      ScaleOutputTemporaryWeightLiveData tempWeightLiveDataFactory,
      ScaleOutputLockedValuesLiveData lockedValuesLiveData) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // an injected IScalesConnector is never null.
    return Preconditions.checkNotNull(instance.provideScalesConnector(callback, adapter, tempWeightLiveDataFactory, lockedValuesLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
