package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.features.scales.WeightUnit

/**
 * Weight reading together with its unit; either may be absent.
 */
data class TemporaryWeight(val weight: Float?, val weightUnit: WeightUnit?)
