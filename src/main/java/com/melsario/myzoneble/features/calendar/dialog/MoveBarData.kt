/*
 * Bundles the bar labels, bar data set and per-bar colour resources for one move chart.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.github.mikephil.charting.data.BarDataSet

data class MoveBarData(
    val labels: List<String>,
    val barDataSet: BarDataSet,
    val colorIds: List<Int>
) {
    companion object
}
