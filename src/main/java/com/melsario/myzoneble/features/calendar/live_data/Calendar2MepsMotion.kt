/*
 * Value type grouping chart inputs: axis labels, meps and motion series, their colors, two flags
 * and a Bundle; displayDate may be omitted.
 */
package com.melsario.myzoneble.features.calendar.live_data

import android.os.Bundle

data class Calendar2MepsMotion(
    val xAxisLabels: List<String>,
    val initialValue: Int,
    val meps: List<Int>,
    val motion: List<Int>,
    val daily: Boolean,
    val displayDate: String = "",
    val mepsColors: List<Int>,
    val labelsTextColors: List<Int>,
    val updateChart: Boolean,
    val dateArguments: Bundle
)
