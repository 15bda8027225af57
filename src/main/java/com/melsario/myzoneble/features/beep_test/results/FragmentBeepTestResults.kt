/*
 * Shows a finished beep test's level, shuttle and rank, a history table and a bar chart, and can
 * post a rendered results image to the feed. The injected view model drives it: onViewCreated
 * wires the buttons and observes three LiveData streams, results arriving in displayResults, which
 * fills two parallel sets of views and then builds the chart. An upload click locks the button and
 * shows the loading screen. Either uploadComplete or error later hides the loading screen, and
 * only a failure or error turns the button back on.
 */
package com.melsario.myzoneble.features.beep_test.results

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager
import com.melsario.myzoneble.extensions.generateBase64Encoded
import com.melsario.myzoneble.zones.Zones
import javax.inject.Inject

class FragmentBeepTestResults : NavigationFragmentBase() {

    /**
     * Filled by the inject call in initialize; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IBeepTestResultsViewModel

    /**
     * Assigned before the observers are registered, so error and uploadComplete can touch it.
     */
    private lateinit var addResultsToFeedButton: Button

    override fun initialize() {
        // Injection runs after the base setup, so the view model exists before onViewCreated uses
        // it.
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Beep Test Result")
    }

    override fun createLayout() = R.layout.fragment_beep_test_results

    override fun showActivityToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addResultsToFeedButton = view.findViewById(R.id.addResultsToFeedButton)
        addResultsToFeedButton.setOnClickListener {
            // Disabled to block repeat uploads while one is running; a FAILED status or an error
            // turns it back on.
            it.isEnabled = false
            showLoadingScreen()
            // The view is turned into a Base64 string on the main thread at click time, so it
            // captures whatever displayResults last wrote into it.
            val uploadImage = view.findViewById<View>(R.id.uploadImage)
            viewModel.uploadResults(generateBase64Encoded(uploadImage))
        }
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        // Bound to the view lifecycle, so callbacks stop once the view is destroyed and resume on
        // a recreated view.
        viewModel.beepTestResultsLiveData.observe(viewLifecycleOwner, Observer(::displayResults))
        viewModel.uploadResultsLiveData.observe(viewLifecycleOwner, Observer(::uploadComplete))
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer(::error))
    }

    /**
     * Restores the idle state so the user can retry, then shows the message only if the fragment
     * still has a context.
     */
    private fun error(message: String) {
        hideLoadingScreen()
        addResultsToFeedButton.isEnabled = true
        context?.let { context -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Any status other than FAILED only hides the loading screen and leaves the button disabled,
     * so a finished upload cannot be sent twice.
     */
    private fun uploadComplete(status: FoodshotsUploadManager.SendingStatus) {
        hideLoadingScreen()
        if (status == FoodshotsUploadManager.SendingStatus.FAILED) {
            val string =
                    getString(R.string.error_)
            error(string)
            addResultsToFeedButton.isEnabled = true
        }
    }

    private fun displayResults(beepTestResults: BeepTestResults) {
        val context = context
        // A detached fragment has no context, and the whole update is skipped.
        if (context != null) {
            // A single rank colour tints every value, both on screen and in the upload copies
            // below.
            val color = ContextCompat.getColor(context, beepTestResults.beepTestRank.colorRes)
            view.apply {
                findViewById<TextView>(R.id.levelValue).apply {
                    text = beepTestResults.level.toString()
                    setTextColor(color)
                }
                findViewById<TextView>(R.id.shuttleValue).apply {
                    text = beepTestResults.shuttle.toString()
                    setTextColor(color)
                }
                findViewById<TextView>(R.id.consideredScore).apply {
                    setText(beepTestResults.beepTestRank.textRes)
                    setTextColor(color)
                }

                // Second copy of the same values, used by the upload views.
                findViewById<TextView>(R.id.levelValueUpload).apply {
                    text = beepTestResults.level.toString()
                    setTextColor(color)
                }
                findViewById<TextView>(R.id.shuttleValueUpload).apply {
                    text = beepTestResults.shuttle.toString()
                    setTextColor(color)
                }
                findViewById<TextView>(R.id.consideredScoreUpload).apply {
                    setText(beepTestResults.beepTestRank.textRes)
                    setTextColor(color)
                }
                val tableLayout = findViewById<TableLayout>(R.id.historyTable)
                // Each emission appends one row per history entry to the rows already in the
                // table; nothing is cleared first.
                beepTestResults.history.forEach {
                    val tableRow = TableRow(context)
                    val levelText = TextView(context).apply {
                        gravity = Gravity.CENTER
                        text = it.level.toString()

                    }
                    tableRow.addView(levelText)
                    val shuttleText = TextView(context).apply {
                        text = it.shuttle.toString()
                        gravity = Gravity.CENTER
                    }
                    tableRow.addView(shuttleText)
                    val dateText = TextView(context).apply {
                        // The date string is shown exactly as supplied, with no formatting.
                        text = it.date
                        gravity = Gravity.CENTER
                    }
                    tableRow.addView(dateText)
                    tableLayout.addView(tableRow)
                }
            }
            setChart(context, beepTestResults.graph)
        }
    }

    /**
     * Each graph value becomes one bar at x = its index, coloured by the zone for that value; for
     * example, [60, 75] gives bars (0, 60) and (1, 75).
     */
    private fun setChart(context: Context, graph: List<Int>) {
        val barChart = view.findViewById<BarChart>(R.id.barChart)

        val dataSet = BarDataSet(graph.mapIndexed { index, i -> BarEntry(index.toFloat(), i.toFloat()) }, "")
        dataSet.colors = graph.map { ContextCompat.getColor(context, Zones.getZoneByValue(it).backgroundColorResources) }
        dataSet.setDrawValues(false)

        val data = BarData(dataSet)
        // A width just under 1 makes neighbouring bars nearly touch without overlapping.
        data.barWidth = 0.99f

        // With an empty graph the method returns before any chart setup, so the chart keeps its
        // library defaults and the empty no-data text below is never set.
        if (data.dataSets[0].entryCount == 0)
            return

        with(barChart) {
            description.isEnabled = false
            legend.isEnabled = false
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            setPadding(0, 0, 0, 0)
            // Zero offsets, together with the hidden axes, lines and labels, let the bars fill the
            // whole view.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            xAxis.setDrawAxisLine(false)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawLabels(false)
            axisRight.setDrawLabels(false)
            axisRight.setDrawAxisLine(false)
            setScaleEnabled(false)
            axisLeft.spaceBottom = 0f
            axisRight.spaceBottom = 0f
            this.data = data
            // One empty label per bar hides the x-axis values.
            xAxis.valueFormatter = graph.map { "" }.let(::IndexAxisValueFormatter)
            setNoDataText("")
            setTouchEnabled(true)
            invalidate()
        }
    }

}
