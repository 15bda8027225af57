/*
 * Receives three kinds of scale event: connection, a locked reading with weight, units and
 * resistance, and a changing live weight.
 */
package com.melsario.myzoneble.features.scales.bluetooth.interfaces

import com.melsario.myzoneble.features.scales.WeightUnit

interface ScalesGattResultCallback {

    fun onConnected()

    fun onLocked(weight: Float, units: WeightUnit, resistance: Float)

    fun onCurrentWeightChanged(weight: Float, units: WeightUnit)
}
