/*
 * Shows a user's activity one month at a time. It reads a user guid and a profile flag from the
 * arguments, hands them to the injected view model and builds the moves list adapter once per
 * fragment instance. Each time the view model's month map LiveData emits, the entry for the
 * selected month is drawn into a MoveCalendar. Tapping a day fills the day summary, the moves list
 * and the hourly motion bar chart. Observers are attached in onStart and removed in onStop, and
 * the previous and next buttons empty the list before asking the view model for another month.
 */
package com.melsario.myzoneble.features.calendar.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.client.AWSMobileClient
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getTimeDisplayHoursMinutes
import com.melsario.myzoneble.features.calendar.adapters.Calendar2MovesAdapter
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonth
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Both callbacks default to doing nothing. dataDisplayed runs after every month emission, even one
 * whose month is missing, and dateSelected receives year, month of year, day, day of week and the
 * today flag in that order.
 */
class FragmentCalendar3 (private val dataDisplayed: () -> Unit = {}, private val dateSelected: (Int, Int, Int, Int, Boolean) -> Unit = { _,_,_,_,_ ->}):
    Fragment(R.layout.fragment_calendar_3) {

    // Filled by injectCalendar3 in onCreateView, so none of these may be read before that call.
    @Inject
    lateinit var calendar2ViewModel: ICalendar2ViewModel2
    @Inject
    lateinit var photoPicker: IPhotoPicker
    @Inject
    lateinit var sharedItemObservers: BehaviorSubject<SharedItem>

    // Set in onStart and disposed in onStop, so the photo subscription lives only while the
    // fragment is started.
    private var pickedPhotoObserver: Disposable? = null
    // Kept across onCreateView calls on the same instance, because it is only created when still
    // null.
    private var movesAdapter: Calendar2MovesAdapter? = null
    // Replaced on every non-null month emission, so day taps always read the newest month.
    private var moveCalendar: MoveCalendar? = null

    // Bound in onViewCreated; reading any of these earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var calendar: ConstraintLayout
    private lateinit var textDateSelector: TextView
    private lateinit var buttonDatePrevious: ImageButton
    private lateinit var buttonDateNext: ImageButton
    private lateinit var dayOfWeek: TextView
    private lateinit var date: TextView
    private lateinit var mepsValue: TextView
    private lateinit var caloriesValue: TextView
    private lateinit var mzMotionValue: TextView
    private lateinit var effortValue: TextView
    private lateinit var daySummary: LinearLayout
    private lateinit var separator1: View
    private lateinit var separator2: View
    private lateinit var mzMotionLayout: LinearLayout
    private lateinit var barChartMotionHourly: BarChart

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This SDK has no initialize(Context); its InitializeBuilder starts the client.
        AWSMobileClient.getInstance().InitializeBuilder(requireActivity()).execute()
        (requireActivity().application as MZApplication).injectCalendar3(this)

        val args = requireArguments()

        val userGuid = args.getString("user_guid", "")
        // An absent key yields false.
        val myProfile = args.getBoolean("my_profile")

        calendar2ViewModel.myProfile = myProfile
        calendar2ViewModel.setUserGuid(requireActivity(), userGuid)

        if (movesAdapter == null) {
            movesAdapter = Calendar2MovesAdapter(
                requireContext(),
                this,
                calendar2ViewModel,
                userGuid,
                myProfile,
                photoPicker,
                sharedItemObservers,
                { navigateToSelectShare() },
                { navigateToMoveNames()}
            )
        }

        // Reassigned on every view creation so the view model keeps pointing at the retained
        // adapter.
        calendar2ViewModel.movePhotoCallback = movesAdapter!!
        // The result is not returned here; it arrives through calendarMonthsLiveData, which
        // onStart observes.
        calendar2ViewModel.getInitialCalendarMonth()

        // The Fragment base class inflates R.layout.fragment_calendar_3, given in the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textDateSelector = view.findViewById(R.id.textDateSelector)
        buttonDatePrevious = view.findViewById(R.id.buttonDatePrevious)
        buttonDateNext = view.findViewById(R.id.buttonDateNext)
        calendar = view.findViewById(R.id.calendar)
        dayOfWeek = view.findViewById(R.id.dayOfWeek)
        date = view.findViewById(R.id.date)
        mepsValue = view.findViewById(R.id.mepsValue)
        caloriesValue = view.findViewById(R.id.caloriesValue)
        mzMotionValue = view.findViewById(R.id.mzMotionValue)
        effortValue = view.findViewById(R.id.effortValue)
        daySummary = view.findViewById(R.id.layoutDaySummary)
        separator1 = view.findViewById(R.id.separator1)
        separator2 = view.findViewById(R.id.separator2)
        mzMotionLayout = view.findViewById(R.id.mzMotionLayout)

        buttonDatePrevious.setOnClickListener {
            // Clearing first keeps the old month's moves from showing while the new month loads.
            movesAdapter!!.items = listOf()
            calendar2ViewModel.getPreviousCalendarMonth()
        }

        buttonDateNext.setOnClickListener {
            movesAdapter!!.items = listOf()
            calendar2ViewModel.getNextCalendarMonth()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerMoves)
        recyclerView.adapter = movesAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        setupMotionChart(view)
    }

    override fun onStart() {
        super.onStart()
        // Picked photos are forwarded straight to the view model.
        pickedPhotoObserver = photoPicker.observePickedPhoto { pickedPhoto ->
            calendar2ViewModel.onPickedPhoto(pickedPhoto)
        }

        // The map holds several months; only the one at selectedMonth is drawn, and a missing
        // entry skips drawing but still calls dataDisplayed.
        calendar2ViewModel.calendarMonthsLiveData.observe(viewLifecycleOwner, { calendarMonthsMap ->
            val calendarMonth = calendarMonthsMap[calendar2ViewModel.selectedMonth]
            displayMonth(calendarMonth)
        })
    }

    override fun onStop() {
        super.onStop()
        pickedPhotoObserver?.dispose()
        // Needed because onStart adds a fresh observer each time; without removal, repeated start
        // and stop cycles on the same view would stack observers and draw every month several
        // times.
        calendar2ViewModel.calendarMonthsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun displayMonth(calendarMonth: CalendarMonth?) {
        if (calendarMonth != null) {
            // The listener captures this calendarMonth, so taps read the data of the emission that
            // built it.
            moveCalendar = MoveCalendar(calendar)
            moveCalendar?.onDaySelectedListener = object: MoveCalendar.OnDaySelectedListener {
                override fun dayClicked(day: Int, dayOfWeekInt: Int) {
                    Log.v("calendar", "day of week: $dayOfWeekInt")
                    val dateSelectable = calendarMonth.lastDate
                    // the last day of the most recent month counts as today
                    val isToday = dateSelectable && day == calendarMonth.monthDays
                    dateSelected(calendarMonth.year, calendarMonth.monthOfYear, day, dayOfWeekInt, isToday)
                    // Days count from 1 and the list from 0, so day 1 reads index 0.
                    val movesOnDay = calendarMonth.movesOnDay[day - 1]
                    dayOfWeek.text = movesOnDay.dayOfWeek
                    date.text = movesOnDay.date
                    effortValue.text = "${movesOnDay.dayEffort}%"
                    caloriesValue.text = movesOnDay.dayCalories.toString()
                    mepsValue.text = movesOnDay.dayMeps.toString()
                    movesAdapter!!.items = movesOnDay.moves
                    // Hidden when the tapped day has no moves.
                    separator2.visibility = if(movesAdapter!!.items.isEmpty()) View.GONE else View.VISIBLE
                    // Looked up with the day number as is; a null result hides the whole motion
                    // section.
                    val motionDay: BarData? = calendarMonth.motionDays[day]
                    if(motionDay != null){
                        val totalMotion = movesOnDay.dayMotion
                        displayHourlyMotion(totalMotion, motionDay)
                    }
                    else{
                        mzMotionLayout.visibility = View.GONE
                    }

                }
            }
            moveCalendar?.setMonth(calendarMonth.year, calendarMonth.monthOfYear)
            // INVISIBLE rather than GONE keeps the button's space, so the header does not shift
            // when the most recent month is shown.
            buttonDateNext.visibility = if (calendarMonth.lastDate) View.INVISIBLE else View.VISIBLE
            textDateSelector.text = calendarMonth.displayDate
            // Called after setMonth, so the effort values apply to the month just laid out.
            moveCalendar?.setAverageEffort(calendarMonth.moveDays)
       }
        dataDisplayed()
    }

    // Only asks the view model to reload; new data reaches the screen through the LiveData
    // observer.
    fun refresh(){
        calendar2ViewModel.refresh()
    }

    private fun navigateToSelectShare() {
        // navigate throws IllegalArgumentException when the action is not available from the
        // current destination, and that is swallowed. With no view, nothing happens.
        try {
            view?.let {
                Navigation.findNavController(it).navigate(R.id.action_fragmentCombinedUserData_to_fragmentSelectShare)
            }
        } catch (e: IllegalArgumentException) { }
    }

    private fun navigateToMoveNames() {
        try{
            view?.let { Navigation.findNavController(it).navigate(R.id.action_fragmentCombinedUserData_to_fragmentManageMoveNames)}
        }
        catch (e: IllegalArgumentException) {}
    }

    // Both value axes start at 0 with no bottom space. Only the right axis is shown, with grid
    // lines, and scaling and tap highlighting are off. Colours are set only while a context is
    // attached.
    private fun setupMotionChart(view: View){
        barChartMotionHourly = view.findViewById(R.id.barChartMotionHourly)
        val description = Description()
        // The empty text removes the chart's default description label.
        description.text = ""
        barChartMotionHourly.description = description
        barChartMotionHourly.legend.isEnabled = false
        barChartMotionHourly.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChartMotionHourly.xAxis.setDrawGridLines(false)
        barChartMotionHourly.axisRight.spaceBottom = 0f
        barChartMotionHourly.axisRight.setAxisMinValue(0f)
        barChartMotionHourly.axisLeft.spaceBottom = 0f
        barChartMotionHourly.axisLeft.setAxisMinValue(0f)
        barChartMotionHourly.axisLeft.isEnabled = false
        barChartMotionHourly.axisRight.setDrawAxisLine(false)
        barChartMotionHourly.setScaleEnabled(false)
        barChartMotionHourly.setHighlightPerTapEnabled(false)

        barChartMotionHourly.axisLeft.setDrawGridLines(false)
        barChartMotionHourly.axisRight.setDrawGridLines(true)
        barChartMotionHourly.axisRight.gridLineWidth = 1.5f
        barChartMotionHourly.xAxis.axisLineWidth = 1.5f
        barChartMotionHourly.axisRight.setDrawZeroLine(false)
        barChartMotionHourly.axisRight.setDrawLimitLinesBehindData(true)
        context?.let {
            barChartMotionHourly.axisRight.textColor = ContextCompat.getColor(it, R.color.main_text)
            barChartMotionHourly.xAxis.textColor = ContextCompat.getColor(it, R.color.main_text)
            barChartMotionHourly.xAxis.axisLineColor = ContextCompat.getColor(it, R.color.brand_1)

        }
    }

    private fun displayHourlyMotion(totalMotion: Int, motionBarData: BarData){
        // Only the first data set is checked, so it must exist and be a bar set.
        val values: IBarDataSet = motionBarData.dataSets[0] as IBarDataSet
        // An empty set is treated like a missing day and hides the motion section.
        if(values.entryCount != 0) {
            barChartMotionHourly.data = motionBarData
            barChartMotionHourly.invalidate()
            mzMotionLayout.visibility = View.VISIBLE
            context?.let {
                // Skipped when detached, which leaves the previous value in place.
                mzMotionValue.text = getTimeDisplayHoursMinutes(it, totalMotion)
            }
            // One label per hour, zero-padded, so bar index 7 is labelled "07:00" and index 15
            // "15:00".
            val valueList = (0..23).map {
                if (it < 10)
                    "0$it:00"
                else
                    "$it:00"
            }
            barChartMotionHourly.xAxis.valueFormatter = IndexAxisValueFormatter(valueList)


        }
        else{
            mzMotionLayout.visibility = View.GONE
        }
    }
}
