/*
 * Fills a BMI row in an inflated view: it sets the shown BMI text, then slides a marker and that
 * text label along the row by setting horizontal ConstraintSet biases derived from the numeric
 * BMI, each clamped to 0..1.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.melsario.myzoneble.R

class BmiView(view: View, bmiDisplay: String, bmiValue: Double) {

    init {
        view.findViewById<TextView>(R.id.bmiValue).text = bmiDisplay

        val constraintSet = ConstraintSet()
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.bmiLayout)
        // Starting from a clone of the layout's current constraints means applying the set changes
        // only the two biases below.
        constraintSet.clone(constraintLayout)

        constraintSet.setHorizontalBias(R.id.bmiMarker, getMarkerHorizontalBias(bmiValue))
        constraintSet.setHorizontalBias(R.id.bmiValue, getTextHorizontalBias(bmiValue))

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Maps BMI 8.5 to 35 linearly onto a bias of 0 to 1, and values outside that range pin the
     * marker to an edge. For example, 21.75 gives (21.75 − 8.5) / 26.5 = 0.5.
     */
    private fun getMarkerHorizontalBias(bmi: Double): Float {
        return when {
            bmi <= 8.5 -> 0f
            bmi >= 35.0 -> 1f
            else -> ((bmi - 8.5) / 26.5).toFloat()
        }
    }

    /**
     * Uses the same linear mapping over the narrower 9.295 to 34.205 band, so the label reaches an
     * edge before the marker does. A BMI of 21.75 still gives 0.5.
     */
    private fun getTextHorizontalBias(bmi: Double): Float {
        return when {
            bmi <= 9.295 -> 0f
            bmi >= 34.205 -> 1f
            else -> ((bmi - 9.295) / 24.91).toFloat()
        }
    }

}
