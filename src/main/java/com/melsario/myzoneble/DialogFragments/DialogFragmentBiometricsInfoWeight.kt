/*
 * Supplies the weight title and description strings to the shared biometrics information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoWeight : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.biometric_description_weight
    }

    override fun getTitleStringResource(): Int {
        return R.string.weight
    }

}
