/*
 * Lets ScalesScanCallback hand a matching device over to ScalesConnector.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.bluetooth.BluetoothDevice

interface ScalesConnectorDeviceFoundCallback {

    fun onScalesFound(bluetoothDevice: BluetoothDevice)

}
