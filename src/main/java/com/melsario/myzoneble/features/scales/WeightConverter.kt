/*
 * Converts a weight reading between kilograms and pounds so it matches the unit the stored
 * biometrics settings use.
 */
package com.melsario.myzoneble.features.scales

import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter

class WeightConverter : IWeightConverter {

    override fun convertWeight(weightValue: Float, predictedWeightUnit: WeightUnit?): Float {
        // A weight flag of 1 means the device shows pounds
        val deviceWeightIsKilogram = Biometrics.getInstance().get()?.let {
            (Biometrics.getInstance().get() as Biometrics).weightFlag != Biometrics.FLAG_IMPERIAL
        } ?: true

        // With no stored biometrics the device counts as metric; a null or NONE unit, or one
        // already matching the device, returns the value unchanged.
        var calculatedWeight = weightValue

        predictedWeightUnit?.let {

            if (deviceWeightIsKilogram && it == WeightUnit.POUNDS) {
                // For example, 10 pounds on a kilogram device becomes 4.53592.
                calculatedWeight *= .453592f
            } else if (deviceWeightIsKilogram.not() && it == WeightUnit.KILOGRAMS) {
                calculatedWeight /= .453592f
            }
        }
        return calculatedWeight
    }
}
