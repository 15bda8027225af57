/*
 * Custom layout that renders a VO2 max result as a shareable card. configure fills text views with
 * the rating, VO2 max and fitness age, draws a circular progress ring in the rating colour, and
 * plots the effort samples as a static bar chart. Each bar is coloured by its zone. Child views
 * are looked up by id on every configure call, so the view must already be inflated from a layout
 * containing those ids before configure runs.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.configureForCircularProgress
import com.melsario.myzoneble.features.fitness_test.live_data.VO2MaxResult
import com.melsario.myzoneble.zones.Zones

class VO2MaxShareView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // The ConstraintLayout in use has no defStyleRes constructor, so defStyleRes is not passed on.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun configure(result: VO2MaxResult) {
        val scoreDescription = findViewById<TextView>(R.id.scoreDescription)
        val vo2LabelTextView = findViewById<TextView>(R.id.vo2Label)
        val progressCircle = findViewById<PieChart>(R.id.progressCircle)
        val barChart = findViewById<BarChart>(R.id.samplesGraph)

        scoreDescription.setText(result.ratingStringRes)
        vo2LabelTextView.setText(result.formattedVo2Max)
        findViewById<TextView>(R.id.scoreFitnessAge).text = result.fitnessAge.toString()

        progressCircle.configureForCircularProgress(
            result.ratingCircleProgress,
            resources.getColor(R.color.pie_chart_incomplete),
            result.ratingColorInt
        )

        // Each bar's x is the sample's index in the list and its y is the sample's toInt value, so
        // the third sample becomes a bar at x = 2.
        val effortSamples = result.effortSampleList
            .mapIndexed { index, effortSample -> BarEntry(index.toFloat(), effortSample.toInt().toFloat()) }

        // The label is left empty because the legend is hidden further down.
        val dataSet = BarDataSet(effortSamples, "")

        // Each bar is coloured by the zone of its effort sample
        val colors = result.effortSampleList
            .map { effortSample ->
                resources.getColor(
                    Zones.getZoneByValue(effortSample.toInt()).backgroundColorResources
                )
            }

        // The colour list lines up with the entries by index, because both lists are built from
        // effortSampleList in the same order.
        dataSet.colors = colors

        val data = BarData(dataSet)

        // This hides the numeric value text drawn above each bar.
        data.setDrawValues(false)

        // Highlighting, zoom and touch are switched off, and axes, legend and description are
        // hidden, so the chart behaves as a static picture for sharing.
        barChart.isHighlightPerDragEnabled = false
        barChart.isHighlightPerTapEnabled = false
        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
        // Pinning both axis minimums at 0 keeps bar heights proportional to the samples, rather
        // than relative to the smallest sample.
        barChart.axisLeft.setAxisMinValue(0F)
        barChart.axisRight.setAxisMinValue(0F)
        barChart.setPadding(0, 0, 0, 0)
        barChart.axisRight.isEnabled = false
        barChart.axisLeft.isEnabled = false
        barChart.xAxis.isEnabled = false
        barChart.description.text = ""
        barChart.setNoDataText("")
        barChart.setTouchEnabled(false)
        barChart.legend.isEnabled = false

        val graphXAxis = barChart.xAxis

        graphXAxis.position = XAxis.XAxisPosition.BOTTOM

        graphXAxis.axisLineColor = resources.getColor(R.color.mainLigthGrey)

        graphXAxis.setDrawGridLines(false)

        // Zero viewport offsets let the bars fill the whole view, with no space reserved for axis
        // labels.
        barChart.setViewPortOffsets(0F, 0F, 0F, 0F)

        barChart.data = data
        barChart.setNoDataText("")
        // After the data is assigned, this makes the chart recompute its value ranges from the new
        // entries.
        barChart.notifyDataSetChanged()
    }

}
