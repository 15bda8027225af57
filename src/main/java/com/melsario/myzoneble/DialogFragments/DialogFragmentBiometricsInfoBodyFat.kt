/*
 * Supplies the body fat percentage title and description strings to the shared biometrics
 * information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoBodyFat : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.biometric_description_fat
    }

    override fun getTitleStringResource(): Int {
        return R.string.body_fat_percentage
    }

}
