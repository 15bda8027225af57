/*
 * Wires the scales Bluetooth connection status: a GATT callback and connector, Bluetooth and
 * location status checkers, and the LiveData objects that carry their state to
 * ConnectivityIndicatorViewModel. All providers are ScalesScope, so each LiveData is one instance
 * shared by every injection point in a component. The connector's two weight LiveData come from
 * ScalesDisplayModule's bindings, which links the connector to the display view model when both
 * modules sit in one component. Contexts are taken from MZApplication.getContext() rather than
 * from the graph.
 */
package com.melsario.myzoneble.dagger.modules.scales

import android.bluetooth.BluetoothAdapter
import android.location.LocationManager

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.ScalesScope
import com.melsario.myzoneble.features.scales.bluetooth.implementations.BluetoothStatus
import com.melsario.myzoneble.features.scales.bluetooth.implementations.LocationStatus
import com.melsario.myzoneble.features.scales.bluetooth.implementations.ScalesConnector
import com.melsario.myzoneble.features.scales.bluetooth.implementations.ScalesGattCallback
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector
import com.melsario.myzoneble.features.scales.fragments.IScalesObservers
import com.melsario.myzoneble.features.scales.fragments.ScalesObservers
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorLiveData
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData
import com.melsario.myzoneble.features.scales.view_models.implementations.ConnectivityIndicatorViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel

import dagger.Module
import dagger.Provides

@Module
class ConnectivityIndicatorModule {

    /**
     * Bound to its interface and scoped like the rest, so there is one ScalesObservers per
     * component.
     */
    @ScalesScope
    @Provides
    fun provideScalesObservers(): IScalesObservers = ScalesObservers()

    /**
     * Receives the same BluetoothStatusLiveData and LocationStatusLiveData instances that
     * provideBluetoothStatus and provideLocationStatus hand to the status objects, so the view
     * model and those objects refer to one LiveData each.
     */
    @ScalesScope
    @Provides
    fun provideConnectivityIndicatorViewModel(scalesConnector: IScalesConnector,
                                              bluetoothStatus: IBluetoothStatus,
                                              bluetoothStatusLiveData: BluetoothStatusLiveData,
                                              locationStatus: ILocationStatus,
                                              locationStatusLiveData: LocationStatusLiveData,
                                              connectionIndicatorLiveData: ConnectionIndicatorLiveData): IConnectivityIndicatorViewModel {
        return ConnectivityIndicatorViewModel(scalesConnector, bluetoothStatus, bluetoothStatusLiveData, locationStatus,
            locationStatusLiveData, connectionIndicatorLiveData)
    }

    /**
     * Bound as the concrete class, so ScalesConnector depends on ScalesGattCallback itself rather
     * than on an interface.
     */
    @ScalesScope
    @Provides
    fun provideScalesGattCallback(): ScalesGattCallback = ScalesGattCallback()

    /**
     * The adapter is nullable and passed through, so ScalesConnector may be constructed with null.
     * The two weight LiveData are the same scoped instances that ScalesDisplayViewModel receives.
     */
    @ScalesScope
    @Provides
    fun provideScalesConnector(callback: ScalesGattCallback,
                               adapter: BluetoothAdapter?,
                               tempWeightLiveDataFactory: ScaleOutputTemporaryWeightLiveData,
                               lockedValuesLiveData: ScaleOutputLockedValuesLiveData): IScalesConnector {
        return ScalesConnector(MZApplication.getContext(), callback, adapter, tempWeightLiveDataFactory,
            lockedValuesLiveData)
    }

    /**
     * bluetoothAdapter is nullable and passed through as is, so BluetoothStatus receives null
     * whenever the adapter binding yields null.
     */
    @ScalesScope
    @Provides
    fun provideBluetoothStatus(bluetoothStatusLiveData: BluetoothStatusLiveData,
                               bluetoothAdapter: BluetoothAdapter?): IBluetoothStatus {
        return BluetoothStatus(MZApplication.getContext(), bluetoothStatusLiveData, bluetoothAdapter)
    }

    @ScalesScope
    @Provides
    fun provideBluetoothStatusLiveData(): BluetoothStatusLiveData {
        return BluetoothStatusLiveData()
    }

    /**
     * Same pattern as provideBluetoothStatus: the nullable LocationManager is passed through
     * untouched, together with the shared status LiveData.
     */
    @ScalesScope
    @Provides
    fun provideLocationStatus(locationStatusLiveData: LocationStatusLiveData,
                              locationManager: LocationManager?): ILocationStatus {
        return LocationStatus(MZApplication.getContext(), locationStatusLiveData, locationManager)
    }

    @ScalesScope
    @Provides
    fun provideLocationStatusLiveData(): LocationStatusLiveData {
        return LocationStatusLiveData()
    }

    /**
     * Plain instance with no arguments. Scoping makes it the one indicator LiveData that every
     * injection point in the component shares.
     */
    @ScalesScope
    @Provides
    fun provideConnectionIndicatorLiveData(): ConnectionIndicatorLiveData {
        return ConnectionIndicatorLiveData()
    }
}
