/*
 * Draws one biometric history as a line chart, with a days/months/years range picker and a readout
 * for the tapped point. onViewCreated binds the views, wires the three range buttons and picks
 * DAYS at once, which styles the picker and calls the subclass's dateTypeUpdated.
 * displayMetricHistory then hides the loading panel, plots the chart pairs at x = list index, pads
 * the y-axis and highlights index 0. It also installs a listener that uses the tapped index to
 * look up the readout in the selection list. The days underline's visibility doubles as the stored
 * range, which displaySelected reads back.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.MyStatsXAxisRenderer

/**
 * Subclasses supply dateTypeUpdated, which reacts to a range change, and displayAverage, which
 * gates the average label.
 */
abstract class FragmentBiometricDetailGraph : FragmentBiometricDetailExplanation() {

    private lateinit var daysButton: ConstraintLayout
    private lateinit var monthsButton: ConstraintLayout
    private lateinit var yearsButton: ConstraintLayout

    private lateinit var daysText: TextView
    private lateinit var monthsText: TextView
    private lateinit var yearsText: TextView

    /**
     * Only the underline of the current range is VISIBLE. displaySelected treats daysSelected
     * being VISIBLE as meaning the days range is active.
     */
    private lateinit var daysSelected: View
    private lateinit var monthsSelected: View
    private lateinit var yearsSelected: View

    private lateinit var selectedDate: TextView
    private lateinit var selectedMetricValue: TextView
    private lateinit var selectedMetricUnit: TextView
    private lateinit var averageText: TextView
    private lateinit var loadingChart: ConstraintLayout

    private lateinit var lineChart: LineChart


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daysButton = view.findViewById(R.id.daysButton)
        monthsButton = view.findViewById(R.id.monthsButton)
        yearsButton = view.findViewById(R.id.yearsButton)

        daysText = view.findViewById(R.id.daysText)
        monthsText = view.findViewById(R.id.monthsText)
        yearsText = view.findViewById(R.id.yearsText)

        daysSelected = view.findViewById(R.id.daysSelected)
        monthsSelected = view.findViewById(R.id.monthsSelected)
        yearsSelected = view.findViewById(R.id.yearsSelected)

        selectedDate = view.findViewById(R.id.date)
        selectedMetricValue = view.findViewById(R.id.selectedMetricValue)
        selectedMetricUnit = view.findViewById(R.id.selectedMetricUnits)
        averageText = view.findViewById(R.id.averageText)
        loadingChart = view.findViewById(R.id.loadingChart)

        daysButton.setOnClickListener { dateTypeSelected(DateType.DAYS) }
        monthsButton.setOnClickListener { dateTypeSelected(DateType.MONTHS) }
        yearsButton.setOnClickListener { dateTypeSelected(DateType.YEARS) }

        // Starts in the days range. This styles the picker and calls dateTypeUpdated once before
        // the chart is set up.
        dateTypeSelected(DateType.DAYS)

        lineChart = view.findViewById(R.id.biometricGraph)
        setupGraph()
    }

    private fun setupGraph() {
        lineChart.legend.isEnabled = false
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        // Zero bottom spacing stops the library adding its own margin below the data. The padded
        // limits set in displayMetricHistory then decide the visible range.
        lineChart.axisLeft.spaceBottom = 0f
        lineChart.axisRight.spaceBottom = 0f

        lineChart.setPinchZoom(false)
        lineChart.setScaleEnabled(false)
        lineChart.description.isEnabled = false
        lineChart.setDoubleTapToZoomEnabled(false)

        lineChart.xAxis.textColor = getColor(context, R.color.main_text)
        lineChart.axisRight.textColor = getColor(context, R.color.main_text)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.setTouchEnabled(true)
    }

    private fun dateTypeSelected(dateType: DateType) {
        // Styling is skipped when the fragment has no context, but dateTypeUpdated below still
        // runs in that case.
        context?.let { context ->

            daysText.setTextColor(getTextColor(context, dateType == DateType.DAYS))
            monthsText.setTextColor(getTextColor(context, dateType == DateType.MONTHS))
            yearsText.setTextColor(getTextColor(context, dateType == DateType.YEARS))

            // INVISIBLE rather than GONE keeps each underline's layout space, so the buttons do
            // not shift when the range changes.
            daysSelected.visibility = if (dateType == DateType.DAYS) VISIBLE else INVISIBLE
            monthsSelected.visibility = if (dateType == DateType.MONTHS) VISIBLE else INVISIBLE
            yearsSelected.visibility = if (dateType == DateType.YEARS) VISIBLE else INVISIBLE
        }

        dateTypeUpdated(dateType)
    }

    /**
     * Resolves the highlight color for the chosen range and the dimmed color for the other two.
     */
    private fun getTextColor(context: Context, isSelected: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (isSelected) R.color.biometric_highlight else R.color.my_stats_not_selected
        )
    }

    /**
     * Called for every range button tap and once from onViewCreated.
     */
    abstract fun dateTypeUpdated(dateType: DateType)

    /**
     * Fills the date, value and unit labels for one point.
     */
    private fun displaySelected(metricType: BiometricUnitTypes, date: String, metricValue: String) {
        selectedDate.text = date
        selectedMetricValue.text = metricValue
        selectedMetricUnit.text = metricType.getUnitLabel(context)

        // The average label shows only outside the days range, and only when the subclass agrees.
        // For example, in the months range with displayAverage() true it is VISIBLE; in the days
        // range it is always INVISIBLE.
        averageText.visibility =
            if (daysSelected.visibility != VISIBLE && displayAverage()) VISIBLE else INVISIBLE
    }

    abstract fun displayAverage(): Boolean

    /**
     * The passed view is used only to find the title label. All other views come from the fields
     * bound in onViewCreated.
     */
    fun displayMetricHistory(
        view: View,
        biometricUnitTypes: BiometricUnitTypes,
        biometricHistory: BiometricsHistory
    ) {
        loadingChart.visibility = GONE

        view.findViewById<TextView>(R.id.selectedMetricTitle).setText(biometricUnitTypes.displayNameRes)

        val handler = lineChart.viewPortHandler
        val xAxis = lineChart.xAxis
        val transformer = lineChart.getTransformer(YAxis.AxisDependency.RIGHT)
        val loadMoreCallback = object : MyStatsXAxisRenderer.LoadMoreCallback {
            override fun loadMorePrevious() {
            }

            override fun loadMoreNext() {
            }
        }
        // Kept in a local so the selection listener below can update its selected index.
        val renderer = MyStatsXAxisRenderer(
            handler,
            xAxis,
            transformer,
            ContextCompat.getColor(requireContext(), R.color.biometric_highlight),
            -1,
            loadMoreCallback
        )

        lineChart.setXAxisRenderer(renderer)

        // Each (label, value) pair becomes an Entry at x = its index, with the label attached as
        // data. For example, three pairs plot at x 0, 1 and 2, and those x values are what the
        // listener later turns back into indices.
        val entries = biometricHistory.chart.mapIndexed { index, (label, value) ->
            Entry(
                index.toFloat(),
                value.toFloat(),
                label
            )
        }
        val dataSet = LineDataSet(entries, "")
        // Line color, width and hidden point circles are applied only while a context is
        // available.
        context?.let {
            dataSet.color = ContextCompat.getColor(it, R.color.biometric_highlight)
            dataSet.lineWidth = 4f
            dataSet.setDrawCircles(false)
        }
        val data = LineData(dataSet)
        data.setDrawValues(false)

        lineChart.data = data


        // IndexAxisValueFormatter turns x value i into the i-th label. Forcing the label count to
        // the list size puts one label on each point.
        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(biometricHistory.chart.map { it.first })
        lineChart.xAxis.setLabelCount(biometricHistory.chart.size, true)

        // Pad the y-axis range slightly below the lowest and above the highest value
        if (biometricHistory.chart.isNotEmpty()) {
            // Takes 3% off the minimum and adds 3% to the maximum. For example, values 60..80 give
            // an axis of 58.2..82.4. Both axes get the same limits, so the scale matches whichever
            // side the renderer's transformer uses.
            lineChart.axisLeft.axisMinimum = biometricHistory.chart.minOf { it.second }.toFloat() * 0.97f
            lineChart.axisLeft.axisMaximum = biometricHistory.chart.maxOf { it.second }.toFloat() * 1.03f

            lineChart.axisRight.axisMinimum = biometricHistory.chart.minOf { it.second }.toFloat() * 0.97f
            lineChart.axisRight.axisMaximum = biometricHistory.chart.maxOf { it.second }.toFloat() * 1.03f
        }

        // Starts with the first point highlighted and marked in the renderer, matching the readout
        // filled from selection[0] below.
        lineChart.highlightValue(data.xMin, 0)
        renderer.setSelectedIndex(0)

        // An empty selection list leaves the readout labels as they were.
        biometricHistory.selection.getOrNull(0)?.let {
            displaySelected(biometricUnitTypes, it.first, it.second)
        }

        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let { entry ->
                    biometricHistory.selection.getOrNull(entry.x.toInt())?.let {
                        displaySelected(biometricUnitTypes, it.first, it.second)
                    }
                }

                e?.x?.toInt()?.let {
                    renderer.setSelectedIndex(it)
                }

                // Redraws so the highlight and the renderer's new selected index both show.
                lineChart.invalidate()
            }

            override fun onNothingSelected() {
                // -1 clears the renderer's selected index when a tap lands off every point.
                renderer.setSelectedIndex(-1)
            }
        })

        // Draws the chart with the new data, axis limits and renderer.
        lineChart.invalidate()
    }
}
