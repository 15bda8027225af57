/*
 * Declares two no-argument callbacks, onStart and onStop, for a location status.
 */
package com.melsario.myzoneble.features.scales.bluetooth.interfaces

interface ILocationStatus {

    fun onStart()

    fun onStop()
}
