/*
 * Supplies the BMR title and its description string to the shared biometrics information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoBMR : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.biometric_description_bmr
    }

    override fun getTitleStringResource(): Int {
        return R.string.bmr
    }

}
