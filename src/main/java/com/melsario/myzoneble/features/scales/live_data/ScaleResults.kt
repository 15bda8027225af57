/*
 * Holds one biometric row: previous and current values as text, the numeric current value, the
 * change, and a mutable selection flag.
 */
package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Enums.BiometricUnitTypes

data class ScaleResults (
    val metricType: BiometricUnitTypes,
    val lastValue: String,
    val nowValue: String,
    val nowValueNumber: Double,
    val change: String,
    var isSelected: Boolean,
    val isPositive: Boolean
)
