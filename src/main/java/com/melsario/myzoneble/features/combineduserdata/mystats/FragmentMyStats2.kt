/*
 * Shows a user's stats as a scrollable bar chart, by period (days, months or years) and by stat
 * type, with detail fields for the selected bar. Tab and stat clicks only pass the choice to the
 * injected view model, which emits selection-and-stats pairs through myStatsLiveData. displayStats
 * renders a pair only when the selection changed or more data arrived. Chart taps send the chosen
 * index back to the view model, and the custom x-axis renderer asks it for earlier or later data.
 * Injection in onCreateView must run before onViewCreated, since the first tab selection there
 * already calls the view model.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getTimeDisplayHoursMinutes
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.IMyStatsViewModel
import javax.inject.Inject

/**
 * dataDisplayed is called at the end of every chart redraw in displayStats, after the loading
 * overlay is hidden.
 */
class FragmentMyStats2(private val dataDisplayed: () -> Unit = {}) : Fragment(R.layout.fragment_my_stats_2) {

    @Inject
    lateinit var myStatsViewModel: IMyStatsViewModel

    // Index last picked by a chart tap. Every redraw resets it to -1, so only a tap can make it
    // equal the emitted index and suppress the redraw that the view model's echo of that tap would
    // cause.
    private var lastSelectedDateIndex: Int = -1

    // Size of statsForSelection at the last redraw. Only a larger list triggers a redraw, so a
    // shorter or equal list with the same selection is ignored.
    private var statSize: Int = 0
    private var lastDateType: DateType? = null
    private var lastStatType: StatType? = null

    private lateinit var daysButton: ConstraintLayout
    private lateinit var monthsButton: ConstraintLayout
    private lateinit var yearsButton: ConstraintLayout
    private lateinit var daysText: TextView
    private lateinit var monthsText: TextView
    private lateinit var yearsText: TextView
    private lateinit var daysSelected: View
    private lateinit var monthsSelected: View
    private lateinit var yearsSelected: View
    private lateinit var datePart1: TextView
    private lateinit var datePart2: TextView
    private lateinit var mepsLayout: ConstraintLayout
    private lateinit var caloriesLayout: ConstraintLayout
    private lateinit var movesLayout: ConstraintLayout
    private lateinit var mzMotionLayout: ConstraintLayout
    private lateinit var mepsValue: TextView
    private lateinit var caloriesValue: TextView
    private lateinit var movesValue: TextView
    private lateinit var mzMotionValue: TextView
    private lateinit var mepsLabel: TextView
    private lateinit var caloriesLabel: TextView
    private lateinit var movesLabel: TextView
    private lateinit var mzMotionLabel: TextView
    private lateinit var mepsSelected: View
    private lateinit var caloriesSelected: View
    private lateinit var movesSelected: View
    private lateinit var mzMotionSelected: View
    private lateinit var selectedStatTitle: TextView
    private lateinit var selectedStatTotal: TextView
    private lateinit var barChart: BarChart
    private lateinit var loadingLayout: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity!!.application as MZApplication).inject(this)
        // The base Fragment inflates the layout id passed in the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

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
        datePart1 = view.findViewById(R.id.datePart1)
        datePart2 = view.findViewById(R.id.datePart2)
        mepsLayout = view.findViewById(R.id.mepsLayout)
        caloriesLayout = view.findViewById(R.id.caloriesLayout)
        movesLayout = view.findViewById(R.id.movesLayout)
        mzMotionLayout = view.findViewById(R.id.mzMotionLayout)
        mepsValue = view.findViewById(R.id.mepsValue)
        caloriesValue = view.findViewById(R.id.caloriesValue)
        movesValue = view.findViewById(R.id.movesValue)
        mzMotionValue = view.findViewById(R.id.mzMotionValue)
        mepsLabel = view.findViewById(R.id.mepsLabel)
        caloriesLabel = view.findViewById(R.id.caloriesLabel)
        movesLabel = view.findViewById(R.id.movesLabel)
        mzMotionLabel = view.findViewById(R.id.mzMotionLabel)
        mepsSelected = view.findViewById(R.id.mepsSelected)
        caloriesSelected = view.findViewById(R.id.caloriesSelected)
        movesSelected = view.findViewById(R.id.movesSelected)
        mzMotionSelected = view.findViewById(R.id.mzMotionSelected)
        selectedStatTitle = view.findViewById(R.id.selectedStatTitle)
        selectedStatTotal = view.findViewById(R.id.selectedStatTotal)
        loadingLayout = view.findViewById(R.id.loadingLayout)
        barChart = view.findViewById(R.id.statsBarChart)
        // The chart is configured once here; displayStats only swaps its data and renderer.
        setupBarChart()

        daysButton.setOnClickListener { dateTypeSelected(DateType.DAYS) }
        monthsButton.setOnClickListener { dateTypeSelected(DateType.MONTHS) }
        yearsButton.setOnClickListener { dateTypeSelected(DateType.YEARS) }
        mepsLayout.setOnClickListener { statTypeSelected(StatType.MEPS) }
        caloriesLayout.setOnClickListener { statTypeSelected(StatType.CALORIES) }
        movesLayout.setOnClickListener { statTypeSelected(StatType.MOVES) }
        mzMotionLayout.setOnClickListener { statTypeSelected(StatType.MZ_MOTION) }

        // DAYS is the initial period; the view model is told before any observer is registered
        // below.
        dateTypeSelected(DateType.DAYS)

        setupMyStatsLiveData()
        // Each error emitted by the view model is shown as a short toast while the view is alive.
        myStatsViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun setupBarChart() {
        // Only the right axis is drawn; it starts at 0 with no bottom spacing so bars sit on the x
        // axis.
        barChart.legend.isEnabled = false
        barChart.axisLeft.isEnabled = false
        barChart.axisRight.isEnabled = true
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisRight.axisMinimum = 0f
        barChart.axisRight.spaceBottom = 0f

        // Zoom and scaling are off so the visible range set in displayStats alone decides how many
        // bars fit on screen.
        barChart.setPinchZoom(false)
        barChart.setScaleEnabled(false)
        barChart.description.isEnabled = false
        barChart.setDoubleTapToZoomEnabled(false)
        // Colours are applied only when attached; otherwise the chart keeps its defaults.
        context?.let {
            barChart.xAxis.textColor = ContextCompat.getColor(it, R.color.main_text)
            barChart.axisRight.textColor = ContextCompat.getColor(it, R.color.main_text)
        }
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.setTouchEnabled(true)

    }

    private fun setupMyStatsLiveData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // lateinit views are never touched after that.
        myStatsViewModel.myStatsLiveData.observe(viewLifecycleOwner, Observer { (selection, stats) ->
            displayStats(selection.dateType, selection.dateIndex, selection.statType, stats)
        })
    }

    // Rebuilds the whole chart and detail panel for one emitted selection. Data flows as
    // chartValues pairs (label, value) for the bars and statsForSelection for the detail fields,
    // indexed the same way.
    private fun displayStats(dateType: DateType, selectedDateIndex: Int, statType: StatType, stat: Stat) {
        // Example: with DAYS, MEPS, index 6 and statSize 30, a new emission with the same three
        // and 30 items is skipped, while 31 items redraws.
        if (dateType != lastDateType || statType != lastStatType || stat.statsForSelection.size > statSize || selectedDateIndex != lastSelectedDateIndex) { // Redraw only when the selection changed or more data arrived
            lastDateType = dateType
            lastStatType = statType
            lastSelectedDateIndex = -1
            statSize = stat.statsForSelection.size

            updateStatTypeSelectedDisplay(statType)

            // An index of -1 or an empty list leaves the detail fields blank instead of indexing
            // into the list.
            if (selectedDateIndex == -1 || stat.statsForSelection.isEmpty()) {
                noSelectedDataToDisplay()
            } else {
               // An index past the end shows the last item: 5 items and index 7 shows item 4.
               if (selectedDateIndex >= stat.statsForSelection.size) {
                    displaySelectedData(stat.statsForSelection.last())
                } else {
                    displaySelectedData(stat.statsForSelection[selectedDateIndex])
                }
            }

            when(statType) {
                StatType.MEPS -> selectedStatTitle.setText(R.string.meps)
                StatType.CALORIES -> selectedStatTitle.setText(R.string.calories)
                StatType.MOVES -> selectedStatTitle.setText(R.string.moves)
                StatType.MZ_MOTION -> selectedStatTitle.setText(R.string.mz_motion)
            }

            val viewPortHandler = barChart.viewPortHandler

            val statsList = stat.chartValues

            val entries = ArrayList<BarEntry>(statsList.size)
            statsList.forEachIndexed { index, chartValue ->
                val entry = BarEntry(index.toFloat(), chartValue.second.toFloat(), chartValue.first)
                entries.add(entry)
            }

            // The label is empty because the legend is disabled in setupBarChart.
            val set = BarDataSet(entries, "")
            context?.let {
                set.highLightColor = ContextCompat.getColor(it, R.color.brand_1)
                set.color = ContextCompat.getColor(it, R.color.my_stats_bar_not_selected)
                set.highLightAlpha = 255
            }
            // Binds the bars to the right axis, the only one enabled, so its zero minimum applies.
            set.axisDependency = barChart.axisRight.axisDependency
            val sets = arrayOf<IBarDataSet>(set)

            val data = BarData(*sets)
            data.barWidth = 0.5f
            data.setDrawValues(false)
            barChart.data = data

            // One label per bar, taken from each pair's first value; granularity stops labels
            // between bars.
            barChart.xAxis.valueFormatter = IndexAxisValueFormatter(statsList.map { it.first })
            barChart.xAxis.labelCount = stat.chartValues.size
            barChart.xAxis.isGranularityEnabled = true

            when(dateType) {
                DateType.MONTHS -> {
                    // Fewer than 12 months shows them all (5 values gives a range of 5 to 12);
                    // otherwise a fixed 12-bar window is scrolled to the selection.
                    val visibleXRangeMinimum = if (stat.chartValues.size < 12) { stat.chartValues.size.toFloat() } else { 12f }
                    barChart.setVisibleXRange(visibleXRangeMinimum, 12f)
                    barChart.moveViewToX(selectedDateIndex.toFloat())
                }
                DateType.DAYS -> {
                    // The threshold is 8 values here; from it up the window is 7 bars, scrolled
                    // to the selection.
                    val visibleXRangeMinimum = if (stat.chartValues.size < 8) { stat.chartValues.size.toFloat() } else { 7f }
                    barChart.setVisibleXRange(visibleXRangeMinimum, 7f)
                    barChart.moveViewToX(selectedDateIndex.toFloat())
                }
                else -> {
                    // Any other period, YEARS here, fits every bar on screen with no scrolling.
                    barChart.setVisibleXRange(stat.chartValues.size.toFloat(), stat.chartValues.size.toFloat())
                }
            }

            // Highlights only when nothing is highlighted or the highlighted bar differs. Passing
            // false does not fire the selection listener, so this does not send the index back to
            // the view model.
            if (barChart.highlighted == null || barChart.highlighted[0].x != selectedDateIndex.toFloat()) {
                barChart.highlightValue(selectedDateIndex.toFloat() - 0.5f, 0, false)
            }

            // The renderer receives the last valid index and callbacks that request data before
            // the first loaded date or after the last one; context!! throws if detached at this
            // point.
            val xAxisRenderer = MyStatsXAxisRenderer(viewPortHandler, barChart.xAxis, barChart.getTransformer(YAxis.AxisDependency.RIGHT), ContextCompat.getColor(context!!, R.color.brand_1), stat.statsForSelection.size - 1, object : MyStatsXAxisRenderer.LoadMoreCallback {
                override fun loadMorePrevious() {
                    myStatsViewModel.getPreviousMonthsMyStats(stat.statsForSelection.first().date)
                }
                override fun loadMoreNext() {
                    myStatsViewModel.getNextMonthsMyStats(stat.statsForSelection.last().date)
                }

            })
            barChart.setXAxisRenderer(xAxisRenderer)

            // Marks the selected bar's label so the renderer can draw it in the highlight colour.
            xAxisRenderer.setSelectedIndex(selectedDateIndex)

            // A new listener replaces the previous one on each redraw, so it always closes over
            // the current stat and renderer.
            barChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.let {
                        val selectedIndex = it.x.toInt()
                        xAxisRenderer.setSelectedIndex(selectedIndex)
                        // A tap on a bar with no matching statsForSelection item moves the label
                        // highlight but leaves the details unchanged.
                        stat.statsForSelection.getOrNull(selectedIndex)?.let { selection ->
                            displaySelectedData(selection)
                        }
                        // Set before notifying the view model so its echoed emission of this index
                        // fails the redraw check.
                        lastSelectedDateIndex = selectedIndex
                        myStatsViewModel.setSelectedDateIndex(selectedIndex)
                    }
                    barChart.invalidate()

                }
                override fun onNothingSelected() {
                    xAxisRenderer.setSelectedIndex(-1)
                    // Deselecting fills the panel with blank strings and a zero motion value,
                    // which is still formatted through getTimeDisplayHoursMinutes.
                    displaySelectedData(StatsForSelection("", "", "", "", "", 0, StatsDate(0, 0, 0)))
                }
            })
            barChart.axisRight.removeAllLimitLines()
            barChart.invalidate()
            // The loading overlay is hidden only once real data has been drawn.
            loadingLayout.visibility = View.GONE
            dataDisplayed()
        }
    }

    // Copies the preformatted strings; only mzMotion is formatted here, and it is left as it was
    // when no context is available.
    private fun displaySelectedData(statsForSelection: StatsForSelection) {
        datePart1.text = statsForSelection.datePart1
        datePart2.text = statsForSelection.datePart2
        mepsValue.text = statsForSelection.meps
        caloriesValue.text = statsForSelection.calories
        movesValue.text = statsForSelection.moves
        context?.let {
            mzMotionValue.text = getTimeDisplayHoursMinutes(it, statsForSelection.mzMotion)
        }
    }

    private fun noSelectedDataToDisplay() {
        datePart1.text = ""
        datePart2.text = ""
        mepsValue.text = ""
        caloriesValue.text = ""
        movesValue.text = ""
        mzMotionValue.text = ""
    }

    // Updates the period tabs' colour and underline, then tells the view model. The view model is
    // told even when detached, when the visuals are skipped. INVISIBLE keeps each underline's
    // space so the tabs do not shift.
    private fun dateTypeSelected(dateType: DateType) {
        context?.let {
            daysText.setTextColor(getTextColor(it, dateType == DateType.DAYS))
            monthsText.setTextColor(getTextColor(it, dateType == DateType.MONTHS))
            yearsText.setTextColor(getTextColor(it, dateType == DateType.YEARS))

            daysSelected.visibility = if (dateType == DateType.DAYS) { View.VISIBLE } else { View.INVISIBLE }
            monthsSelected.visibility = if (dateType == DateType.MONTHS) { View.VISIBLE } else { View.INVISIBLE }
            yearsSelected.visibility = if (dateType == DateType.YEARS) { View.VISIBLE } else { View.INVISIBLE }
        }
        myStatsViewModel.setSelectedDateType(dateType)

    }

    // The stat highlight is not changed here; displayStats updates it when the view model emits
    // the new selection.
    private fun statTypeSelected(statType: StatType) {
        myStatsViewModel.setSelectedStatType(statType)
    }

    private fun updateStatTypeSelectedDisplay(statType: StatType) {
        context?.let {
            mepsLabel.setTextColor(getTextColor(it, statType == StatType.MEPS))
            caloriesLabel.setTextColor(getTextColor(it, statType == StatType.CALORIES))
            movesLabel.setTextColor(getTextColor(it, statType == StatType.MOVES))
            mzMotionLabel.setTextColor(getTextColor(it, statType == StatType.MZ_MOTION))

            mepsSelected.visibility = if (statType == StatType.MEPS) { View.VISIBLE } else { View.INVISIBLE }
            caloriesSelected.visibility = if (statType == StatType.CALORIES) { View.VISIBLE } else { View.INVISIBLE }
            movesSelected.visibility = if (statType == StatType.MOVES) { View.VISIBLE } else { View.INVISIBLE }
            mzMotionSelected.visibility = if (statType == StatType.MZ_MOTION) { View.VISIBLE } else { View.INVISIBLE }
        }
    }

    // Selected items use the brand colour, all others the not-selected colour.
    private fun getTextColor(context: Context, selected: Boolean) = ContextCompat.getColor(context, if (selected) { R.color.brand_1 } else { R.color.my_stats_not_selected })

    fun refresh() {
        myStatsViewModel.refresh()
    }

    fun displayDate(year: Int, month: Int, day: Int, dayOfWeek: Int, today: Boolean) {
        // Only year, month, day and dayOfWeek are passed on; the view model's response arrives
        // through myStatsLiveData.
        myStatsViewModel.getMyStats(year, month, day, dayOfWeek)
    }
}
