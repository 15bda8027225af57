/*
 * Shows a user's fitness test results: the latest result's figures, a list of results when there
 * are two or more, and a two-line chart of VO2 max and fitness-age history that can switch between
 * days, months and years. initialize injects dependencies and gets the view model. onViewCreated
 * binds the views, sets the explanation text and builds the list, then collects the view model's
 * state flow while the view is at least started. Each Ready state rewires the period buttons and
 * redraws the chart with months selected. Tapping a chart point updates the two value labels and
 * the highlighted x-axis label for that index.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailExplanation
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.MyStatsXAxisRenderer
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentDetailFitnessTest : FragmentBiometricDetailExplanation() {

    /**
     * Filled by the application's inject call in initialize, and it must be set before
     * getViewModel is called on it.
     */
    @Inject
    lateinit var viewModelProvider: FitnessTestViewModelProvider

    /**
     * Assigned in initialize; onViewCreated reads its currentValueFlow, so it must be set by then.
     */
    lateinit var viewModel: FitnessTestDetailViewModel

    /**
     * Each Ready state replaces the click listeners on these buttons, so they always chart the
     * most recent history data.
     */
    private lateinit var daysButton: ConstraintLayout
    private lateinit var monthsButton: ConstraintLayout
    private lateinit var yearsButton: ConstraintLayout

    private lateinit var daysText: TextView
    private lateinit var monthsText: TextView
    private lateinit var yearsText: TextView

    /**
     * Underline markers for the period buttons; dateTypeSelected makes only the chosen one
     * VISIBLE, and INVISIBLE keeps the others' layout space.
     */
    private lateinit var daysSelected: View
    private lateinit var monthsSelected: View
    private lateinit var yearsSelected: View

    /**
     * These show the selection value at the highlighted chart index, not the latest result's
     * figures.
     */
    private lateinit var vo2maxValue: TextView
    private lateinit var fitnessAgeValue: TextView

    private lateinit var lineChart: LineChart

    /**
     * Kept in a fragment field, so the same instance and its items survive view recreation.
     */
    private lateinit var adapter: FitnessTestResultsAdapter
    private lateinit var resultsCard: CardView

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
        viewModel = viewModelProvider.getViewModel(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views bound here are lateinit, and display uses them, so this must run before state
        // collection starts.
        setChart(view)

        explanationTitle.setText(R.string.mz_fitness_test_2_0_explained)
        explanationBody.setText(R.string.mz_fitness_test_2_0_explanation)

        createRecyclerView(view)

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so the latest state is redrawn after returning to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentValueFlow.collectLatest { state ->
                    display(view, state)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released.
        view?.findViewById<RecyclerView>(R.id.fitnessTestResultsList)?.adapter = null
        super.onDestroyView()
    }

    private fun createRecyclerView(view: View) {
        resultsCard = view.findViewById(R.id.resultsCard)

        if (!::adapter.isInitialized) {
            // The false argument is passed as is to the adapter.
            adapter = FitnessTestResultsAdapter(false)
        }

        val resultsRecyclerView = view.findViewById<RecyclerView>(R.id.fitnessTestResultsList)
        // Each view creation brings a new RecyclerView, so it needs a layout manager every time.
        resultsRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        if (resultsRecyclerView.adapter == null) {
            resultsRecyclerView.adapter = adapter
        }
    }

    private fun setChart(view: View) {
        daysButton = view.findViewById(R.id.daysButton)
        monthsButton = view.findViewById(R.id.monthsButton)
        yearsButton = view.findViewById(R.id.yearsButton)

        daysText = view.findViewById(R.id.daysText)
        monthsText = view.findViewById(R.id.monthsText)
        yearsText = view.findViewById(R.id.yearsText)

        daysSelected = view.findViewById(R.id.daysSelected)
        monthsSelected = view.findViewById(R.id.monthsSelected)
        yearsSelected = view.findViewById(R.id.yearsSelected)

        vo2maxValue = view.findViewById(R.id.vo2maxValue)
        fitnessAgeValue = view.findViewById(R.id.fitnessAgeValue)

        lineChart = view.findViewById(R.id.biometricGraph)
        setupGraph()
    }

    private fun setupGraph() {
        lineChart.legend.isEnabled = false
        lineChart.axisLeft.setDrawAxisLine(false)

        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        // Removes padding below the lowest value; displayMetricHistory later sets explicit bounds
        // anyway.
        lineChart.axisLeft.spaceBottom = 0f
        lineChart.axisRight.spaceBottom = 0f

        lineChart.setPinchZoom(false)
        lineChart.setScaleEnabled(false)

        lineChart.description.isEnabled = false
        lineChart.setDoubleTapToZoomEnabled(false)

        lineChart.xAxis.textColor = getColor(context, R.color.main_text)
        lineChart.axisRight.textColor = getColor(context, R.color.main_text)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Touch stays on for tap selection, while pinch, scale and double-tap zoom are turned off
        // above.
        lineChart.setTouchEnabled(true)
    }

    private fun dateTypeSelected(dateType: DateType) {
        // Does nothing if the fragment is detached and has no context.
        context?.let {
            daysText.setTextColor(getTextColor(it, dateType == DateType.DAYS))
            monthsText.setTextColor(getTextColor(it, dateType == DateType.MONTHS))
            yearsText.setTextColor(getTextColor(it, dateType == DateType.YEARS))

            daysSelected.visibility = if (dateType == DateType.DAYS) View.VISIBLE else View.INVISIBLE
            monthsSelected.visibility = if (dateType == DateType.MONTHS) View.VISIBLE else View.INVISIBLE
            yearsSelected.visibility = if (dateType == DateType.YEARS) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun getTextColor(context: Context, selected: Boolean) : Int {
        return ContextCompat.getColor(context, if (selected) R.color.brand_1 else R.color.my_stats_not_selected)
    }

    private fun display(view: View, state: FitnessTestResultsState) {
        when (state) {
            // Error only hides the loading screen, so whatever was shown before stays on screen.
            FitnessTestResultsState.Error -> {
                hideLoadingScreen()
            }

            FitnessTestResultsState.Loading -> {
                showLoadingScreen()
            }

            is FitnessTestResultsState.Ready -> {
                hideLoadingScreen()

                // first() throws on an empty list, so a Ready state must carry at least one
                // result; the first one fills the headline fields.
                display(view, state.results.first())

                // Reassigned on every Ready state, so the view-all dialog always gets the current
                // list.
                adapter.onClickViewAll = {
                    viewAll(state.results)
                }

                // With a single result the card is hidden and the adapter items are left as they
                // were.
                if (state.results.size >= 2) {
                    resultsCard.visibility = View.VISIBLE
                    adapter.items = state.results
                } else {
                    resultsCard.visibility = View.GONE
                }

                display(state.vo2maxHistoryData, state.fitnessTestHistoryData)
            }

            else -> {}
        }
    }

    private fun display(vo2maxHistoryData: BiometricsHistoryData, fitnessTestHistoryData: BiometricsHistoryData) {
        // Each listener captures this state's data, and a later Ready state replaces it.
        daysButton.setOnClickListener {
            dateTypeSelected(DateType.DAYS)
            displayMetricHistory(vo2maxHistoryData.days, fitnessTestHistoryData.days)
        }

        monthsButton.setOnClickListener {
            dateTypeSelected(DateType.MONTHS)
            displayMetricHistory(vo2maxHistoryData.months, fitnessTestHistoryData.months)
        }

        yearsButton.setOnClickListener {
            dateTypeSelected(DateType.YEARS)
            displayMetricHistory(vo2maxHistoryData.years, fitnessTestHistoryData.years)
        }

        // Months is the default, so every Ready state resets the chart to months, even if the user
        // had picked days or years.
        dateTypeSelected(DateType.MONTHS)
        displayMetricHistory(vo2maxHistoryData.months, fitnessTestHistoryData.months)
    }

    private fun display(view: View, fitnessTestValue: FitnessTestValue) {
        view.findViewById<TextView>(R.id.vo2max).setText(fitnessTestValue.vo2Max)
        view.findViewById<TextView>(R.id.fitnessAge).setText(fitnessTestValue.fitnessAge)
        view.findViewById<TextView>(R.id.acsmFriendScore).setText(fitnessTestValue.ascmFriendScore)
        view.findViewById<TextView>(R.id.fitnessTestDate).setText(fitnessTestValue.date)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_biometric_fitness_test_detail
    }

    private fun viewAll(values: List<FitnessTestValue>) {
        // Shown in the child fragment manager, so the dialog is tied to this fragment.
        DialogFragmentAllFitnessTestResults(values).show(
            childFragmentManager,
            "dialog_view_all"
        )
    }

    private fun displayMetricHistory(vo2maxHistory: BiometricsHistory, fitnessAgeHistory: BiometricsHistory) {
        // A new renderer is built on every redraw and set on the chart; the load-more callbacks
        // are empty, so no paging happens from this screen.
        val xAxisRenderer = MyStatsXAxisRenderer(
            lineChart.viewPortHandler,
            lineChart.xAxis,
            lineChart.getTransformer(YAxis.AxisDependency.RIGHT),
            ContextCompat.getColor(requireContext(), R.color.brand_1),
            -1,
            object : MyStatsXAxisRenderer.LoadMoreCallback {
                override fun loadMorePrevious() {}
                override fun loadMoreNext() {}
            }
        )
        lineChart.setXAxisRenderer(xAxisRenderer)

        // x is the list index, y is the numeric value and the entry's data is the label; e.g.
        // [("Jan",40),("Feb",42)] gives Entry(0,40,"Jan") and Entry(1,42,"Feb").
        val vo2maxEntries = vo2maxHistory.chart.mapIndexed { index, pair -> Entry(index.toFloat(), pair.second.toFloat(), pair.first) }
        val vo2maxSet = LineDataSet(vo2maxEntries, "")
        // Without a context the set keeps the library's default styling.
        context?.let {
            vo2maxSet.color = ContextCompat.getColor(it, R.color.vo2_max)
            vo2maxSet.lineWidth = 4f
            vo2maxSet.setDrawCircles(false)
        }

        val fitnessAgeEntries = fitnessAgeHistory.chart.mapIndexed { index, pair -> Entry(index.toFloat(), pair.second.toFloat(), pair.first) }
        val fitnessAgeSet = LineDataSet(fitnessAgeEntries, "")
        context?.let {
            fitnessAgeSet.color = ContextCompat.getColor(it, R.color.fitness_age)
            fitnessAgeSet.lineWidth = 4f
            fitnessAgeSet.setDrawCircles(false)
        }

        val data = LineData(vo2maxSet, fitnessAgeSet)
        data.setDrawValues(false)
        lineChart.data = data

        // Labels come only from the VO2 max series, so the fitness-age series is matched to them
        // by index.
        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(vo2maxHistory.chart.map { it.first })
        // Forcing the count to the number of points puts one label at each index.
        lineChart.xAxis.setLabelCount(vo2maxHistory.chart.size, true)

        // minOf and maxOf throw on empty lists, and only the VO2 max list is checked here, so the
        // fitness-age list must also be non-empty whenever the VO2 max list is.
        if (vo2maxHistory.chart.isNotEmpty()) {
            // The range spans both series with 3% padding; e.g. values from 35 to 60 give 33.95 to
            // 61.8.
            lineChart.axisLeft.axisMinimum =
                min(
                    vo2maxHistory.chart.minOf { it.second },
                    fitnessAgeHistory.chart.minOf { it.second }
                ).toFloat() * 0.97f

            lineChart.axisLeft.axisMaximum =
                max(
                    vo2maxHistory.chart.maxOf { it.second },
                    fitnessAgeHistory.chart.maxOf { it.second }
                ).toFloat() * 1.03f

            // The right axis gets the same range as the left, so both lines share one scale
            // whichever axis they depend on.
            lineChart.axisRight.axisMinimum =
                min(
                    vo2maxHistory.chart.minOf { it.second },
                    fitnessAgeHistory.chart.minOf { it.second }
                ).toFloat() * 0.97f

            lineChart.axisRight.axisMaximum =
                max(
                    vo2maxHistory.chart.maxOf { it.second },
                    fitnessAgeHistory.chart.maxOf { it.second }
                ).toFloat() * 1.03f
        }

        // Highlights the first point of dataset 0, since xMin is index 0 when there is data, and
        // marks label 0 to match.
        lineChart.highlightValue(data.xMin, 0)
        xAxisRenderer.setSelectedIndex(0)
        // The selection list lines up with the chart by index; if an entry is missing, the label
        // keeps its old text.
        vo2maxHistory.selection.getOrNull(0)?.let {
            displayVo2MaxSelected(it.second)
        }
        fitnessAgeHistory.selection.getOrNull(0)?.let {
            displayFitnessAgeSelected(it.second)
        }

        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let { entry ->
                    entry.x.toInt().let { index ->
                        vo2maxHistory.selection.getOrNull(index)?.let {
                            displayVo2MaxSelected(it.second)
                        }
                        fitnessAgeHistory.selection.getOrNull(index)?.let {
                            displayFitnessAgeSelected(it.second)
                        }
                    }
                }
                e?.let {
                    xAxisRenderer.setSelectedIndex(it.x.toInt())
                }
                // Redraws so the renderer paints the newly selected label.
                lineChart.invalidate()
            }

            override fun onNothingSelected() {
                // -1 clears the label highlight; the value labels keep their last text, and no
                // redraw is requested here.
                xAxisRenderer.setSelectedIndex(-1)
            }
        })

        lineChart.invalidate()
    }

    private fun displayVo2MaxSelected(value: String) {
        vo2maxValue.text = value
    }

    private fun displayFitnessAgeSelected(value: String) {
        fitnessAgeValue.text = value
    }
}
