/*
 * Converts a scale weight reading, given its reported unit, for display.
 */
package com.melsario.myzoneble.features.scales.view_models

import com.melsario.myzoneble.features.scales.WeightUnit

interface IWeightConverter {
    fun convertWeight(weightValue: Float, predictedWeightUnit: WeightUnit?): Float
}
