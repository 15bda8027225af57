/*
 * Row model for one biometric reading, plus a lookup from key to heart rate type.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class BiometricCurrentDisplay(displayValue: String, val value : Double, val biometricUnitTypes: BiometricUnitTypes) : MetricDisplay(displayValue)

/**
 * Inverse of HeartRateType.key; any other key yields null.
 */
fun getHearRateType(key : String) : HeartRateType? = when (key) {
    HeartRateType.RESTING_HR.key -> HeartRateType.RESTING_HR
    HeartRateType.MAX_HR.key -> HeartRateType.MAX_HR
    else -> null
}
