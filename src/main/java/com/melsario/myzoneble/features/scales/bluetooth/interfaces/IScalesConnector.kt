/*
 * Declares a pair of calls that start and stop a scan for scales.
 */
package com.melsario.myzoneble.features.scales.bluetooth.interfaces

interface IScalesConnector {

    fun startScan()

    fun stopScan()
}
