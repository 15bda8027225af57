/*
 * Supplies the resting heart rate title and description strings to the shared biometrics
 * information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoRestingHR : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.biometric_description_resting_hr
    }

    override fun getTitleStringResource(): Int {
        return R.string.resting_hr
    }

}
