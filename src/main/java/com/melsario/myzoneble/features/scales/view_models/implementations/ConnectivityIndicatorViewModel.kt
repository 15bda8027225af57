/*
 * Turns Bluetooth and location status into one connection-indicator message, and starts or stops
 * the scale scan. Construction starts a scan and subscribes to both status streams. Each status
 * change, and each onStart, recomputes the indicator and posts it to the shared
 * ConnectionIndicatorLiveData, which views subscribe to through observeConnectionIndicatorData.
 * onStart and onStop forward to the two status sources, so the lifecycle owner's start and stop
 * calls drive them.
 */
package com.melsario.myzoneble.features.scales.view_models.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorData
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorLiveData
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel

open class ConnectivityIndicatorViewModel(
    private val scalesConnector: IScalesConnector,
    private val bluetoothStatus: IBluetoothStatus,
    private val bluetoothStatusLiveData: BluetoothStatusLiveData,
    private val locationStatus: ILocationStatus,
    private val locationStatusLiveData: LocationStatusLiveData,
    private val connectionIndicatorLiveData: ConnectionIndicatorLiveData
) : IConnectivityIndicatorViewModel {

    init {
        scalesConnector.startScan()

        bluetoothStatusLiveData.observeForever { onChanged() }
        locationStatusLiveData.observeForever { onChanged() }
    }

    override fun startScan() {
        scalesConnector.startScan()
    }

    override fun onStart() {
        bluetoothStatus.onStart()
        locationStatus.onStart()

        // Recomputes right away so the indicator reflects the current status without waiting for a
        // change.
        onChanged()
    }

    override fun onStop() {
        scalesConnector.stopScan()
        bluetoothStatus.onStop()
        locationStatus.onStop()
    }

    override fun observeConnectionIndicatorData(observer: Observer<ConnectionIndicatorData>) {
        connectionIndicatorLiveData.observeForever(observer)
    }

    override fun removeConnectionIndicatorDataObserver(observer: Observer<ConnectionIndicatorData>) {
        connectionIndicatorLiveData.removeObserver(observer)
    }

    private fun onChanged() {
        // A status that has not been posted yet counts as off.
        val bluetoothOn = bluetoothStatusLiveData.value ?: false
        val locationOn = locationStatusLiveData.value ?: false
        // Both-off is checked first so the combined message wins; e.g. Bluetooth on with location
        // unset yields location_must_be_enabled and scanningStarted false.
        val textRes = when {
            !bluetoothOn && !locationOn -> R.string.bluetooth_and_location_must_be_enabled
            !bluetoothOn -> R.string.bluetooth_must_be_enabled
            !locationOn -> R.string.location_must_be_enabled
            else -> R.string.searching_for_scales
        }
        val scanningStarted = bluetoothOn && locationOn

        // postValue delivers on the main thread later, so reading value right after this may still
        // return the previous data.
        connectionIndicatorLiveData.postValue(ConnectionIndicatorData(textRes, scanningStarted))
    }
}
