/*
 * Declares two no-argument callbacks, onStart and onStop, for a Bluetooth status.
 */
package com.melsario.myzoneble.features.scales.bluetooth.interfaces

interface IBluetoothStatus {

    fun onStart()

    fun onStop()
}
