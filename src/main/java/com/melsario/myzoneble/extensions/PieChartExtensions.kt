/*
 * Turns a pie chart into a thin ring-shaped progress indicator. It builds two slices, the first
 * sized by progressFraction in the progress colour and the remainder in the track colour. It
 * switches off labels, legend, touch, rotation and the selection offset, then sets the data,
 * redraws and shows the chart.
 */
package com.melsario.myzoneble.extensions

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melsario.myzoneble.R

fun PieChart.configureForCircularProgress(progressFraction: Double, @ColorInt trackColorInt: Int, @ColorInt progressColorInt: Int) {
    val filledStroke = progressFraction.toFloat()

    // The two values sum to 1, so the first slice covers progressFraction of the circle; 0.25
    // gives 0.25 and 0.75, a quarter ring.
    val entries = listOf(
        PieEntry(filledStroke, 0),
        PieEntry(1f - filledStroke, 1)
    )

    val pieDataSet = PieDataSet(entries, "")

    // Colours are applied in entry order, so the progress colour goes to the first slice and the
    // track colour to the second.
    pieDataSet.colors = listOf(progressColorInt, trackColorInt)
    pieDataSet.valueTextSize = 0f

    pieDataSet.sliceSpace = 0f
    pieDataSet.selectionShift = 0f

    setDrawEntryLabels(false)

    setContentDescription("")
    description.setText("")

    left = 0
    setPadding(0, 0, 0, 0)
    legend.isEnabled = false

    // The hole radius is a percentage of the chart radius, so only the outer 10% is drawn as the
    // ring.
    holeRadius = 90f
    setHoleColor(ContextCompat.getColor(context, R.color.cell_background))
    transparentCircleRadius = 0f
    isRotationEnabled = false
    offsetLeftAndRight(0)
    setTouchEnabled(false)

    data = PieData(pieDataSet)
    invalidate()
    visibility = View.VISIBLE
}
