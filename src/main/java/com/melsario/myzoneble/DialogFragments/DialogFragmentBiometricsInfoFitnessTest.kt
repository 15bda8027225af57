/*
 * Supplies the maximum heart rate title and description strings to the shared biometrics
 * information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoFitnessTest : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.biometric_description_max_hr
    }

    override fun getTitleStringResource(): Int {
        return R.string.max_hr
    }

}
