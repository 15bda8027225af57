package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.features.scales.WeightUnit

/**
 * Carries a locked reading: the weight, its unit and the resistance.
 */
data class ScaleOutputLockedValuesData(val weight: Float, val weightUnit: WeightUnit, val resistance: Float)
