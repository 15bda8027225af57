/*
 * Supplies the cardiovascular fitness title and description strings to the shared biometrics
 * information dialog.
 */
package com.melsario.myzoneble.DialogFragments

import com.melsario.myzoneble.R

class DialogFragmentBiometricsInfoCardiovascularFitness : DialogFragmentBiometricsInfo() {
    override fun getBodyStringResource(): Int {
        return R.string.cardiovascular_fitness_description
    }

    override fun getTitleStringResource(): Int {
        return R.string.cardiovascular_fitness
    }

}
