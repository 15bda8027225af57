package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Enums.BiometricUnitTypes

/**
 * One metric row holding the last, now and change texts, the numeric now value and a sign flag.
 * isSelected is its only mutable field.
 */
data class ScaleResultsDisplayData(val metricType: BiometricUnitTypes,
                                   val lastValue: String, val nowValue: String, val nowValueNumber: Double, val change: String, var isSelected: Boolean, val isPositive: Boolean)
