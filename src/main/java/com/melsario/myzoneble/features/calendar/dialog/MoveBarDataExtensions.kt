/*
 * Turns a Chart's values into a bar data set with one bar per value, zone colours and optional
 * labels.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.example.zones.Zones
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.melsario.myzoneble.ViewModels.Charts.Chart

fun MoveBarData.Companion.fromChart(chart: Chart, showLabels: Boolean = false): MoveBarData {
    val moveChartValues = chart.values

    val entries =  ArrayList<BarEntry>(10)
    moveChartValues.forEachIndexed { index, value ->
        entries.add(BarEntry(index.toFloat(), value.toFloat()))
    }

    val dataSet = BarDataSet(entries, "Label")
    dataSet.setDrawValues(false)

    // Colours line up with the entries by index, and each value is truncated to Int before the
    // zone lookup, so 79.9 looks up 79.
    val colorIds = chart.values.map { value -> Zones.getZoneByValue(value.toInt()).backgroundColorResources }

    // Without labels, each entry gets an empty string so labels stay aligned with bars; for
    // example, three values give three empty strings.
    val labels = if(showLabels) chart.generateLabels().toList() else listOf<String>().let { List(entries.size) { "" } }

    return MoveBarData(labels, dataSet, colorIds)
}
