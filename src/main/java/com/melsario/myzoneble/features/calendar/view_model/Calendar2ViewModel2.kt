/*
 * Drives the calendar screen for one user in two modes: a daily mode with the moves of one day,
 * that day's hourly motion and a per-day MEPs and motion bar chart for a month, and a monthly mode
 * with per-month MEPs and motion for a year plus the moves of one month. It also feeds a month
 * grid, a calendar dialog, move renaming, move photos, foodshot navigation and move-summary
 * downloads. Move and image lists come from Retrofit per (year, month), while motion comes from a
 * repository call started on a new thread and arrives later through motionDataReceived. Every
 * result goes into a hash map cache, and a display overload posts to LiveData only once all caches
 * it needs for that period are filled. setUserGuid must run before getInitialData, because the
 * sameUser flag it sets decides between resetting and refetching or redrawing from the caches.
 */
package com.melsario.myzoneble.features.calendar.view_model

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.volley.VolleyError
import com.example.observable.Observer
import com.example.zones.Zones
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotByGuidFactory
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Models.FoodModel
import com.melsario.myzoneble.Models.MoveModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.Retrofit.calendar2.MonthlyMeps
import com.melsario.myzoneble.Retrofit.calendar2.Move
import com.melsario.myzoneble.Retrofit.calendar2.RenameResult
import com.melsario.myzoneble.Retrofit.offline_requests.factories.AttachImageToMoveFactory
import com.melsario.myzoneble.Retrofit.offline_requests.factories.DeleteMovePhotoRetrofitFactory
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel
import com.melsario.myzoneble.Retrofit.retriofit_post_models.DeleteMovePhotoModel
import com.melsario.myzoneble.Staticts.PhotoStoreStartedValueHolder
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.Moves.Food
import com.melsario.myzoneble.ViewModels.Moves.FoodData
import com.melsario.myzoneble.ViewModels.Moves.PostFoodShotResult
import com.melsario.myzoneble.features.calendar.adapters.MoveChangeListener
import com.melsario.myzoneble.features.calendar.adapters.MovePhotoCallback
import com.melsario.myzoneble.features.calendar.adapters.MovesCallback
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.calendar.dialog.fromChart
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonth
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonthLiveData
import com.melsario.myzoneble.features.calendar.dialog_calendar.DayMoves
import com.melsario.myzoneble.features.calendar.live_data.Calendar2HourlyMotionLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotionLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MovesAndImagesLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDate
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDateLiveData
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository
import com.melsario.myzoneble.features.mz_motion.db.Motion
import com.melsario.myzoneble.features.mz_motion.db.MotionForMonth
import com.melsario.myzoneble.features.mz_motion.db.MotionForYear
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import com.melsario.myzoneble.features.mz_motion.files.MotionFileWriter
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.IllegalFieldValueException
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All LiveData this class posts to are passed in, and views reach them only through the add and
 * remove observer methods near the end of the class.
 */
class Calendar2ViewModel2(
    private val context: Context,
    private val calendar2SelectedDateLiveData: Calendar2SelectedDateLiveData,
    private val calendar2MovesAndImagesLiveData: Calendar2MovesAndImagesLiveData,
    private val calendar2HourlyMotionLiveData: Calendar2HourlyMotionLiveData,
    private val calendar2MepsMotionLiveData: Calendar2MepsMotionLiveData,
    private val calendarMonthLiveData: CalendarMonthLiveData,
    private val repository: IMzMotionQueryRepository,
    private val calendar2RetrofitService: Calendar2RetrofitService,
    private val observers: ICalendar2ViewModelObservers,
    private val moveChartRepository: IMoveChartRepository,
    private val moveSummaryRepository: IMoveSummaryRepository,
    private val navigationDataViewModel: INavigationDataViewModel
) : ICalendar2ViewModel2 {

    /**
     * The companion values are shared by every instance, so userGuid survives after a view model
     * is dropped. That is what lets setUserGuid recognise the same user when the screen is entered
     * again.
     */
    companion object {
        /**
         * Written only by setUserGuid and sent with every calendar request and repository motion
         * query.
         */
        var userGuid: String = ""
        /**
         * Bundle keys for the dateArguments attached to each chart. DAILY tells isDisplayDate
         * whether to compare year and month or only the year.
         */
        const val DAILY = "daily"
        const val YEAR = "year"
        const val MONTH = "month"
    }

    /**
     * Built from January, which has 31 days, so withDayOfMonth never fails for day 31. Each label
     * is the bare day number from 1 to 31.
     */
    private val labelsDaily: List<String> =
        (1..31).map { day ->
            DateTime.now().withMonthOfYear(1).withDayOfMonth(day).toString("d")
        }
    /**
     * Short month names in the default locale. If today's day is past the end of a month, Joda
     * clamps the day when changing the month, so no exception occurs.
     */
    private val labelsMonthly: List<String> =
        (1..12).map { month ->
            DateTime.now().withMonthOfYear(month).toString("MMM")
        }
    /**
     * One label per hour from 0 to 23, formatted with Joda's "ha" pattern (hour plus AM or PM
     * marker).
     */
    private val labelsHours: List<String> =
        (0..23).map { hour ->
            getHourLabel(hour)
        }
    /**
     * The display fields hold the period on screen. Callbacks and selections compare against them
     * before posting anything.
     */
    private var initialDay: Int
    private var displayMonth: Int
    private var displayYear: Int
    private var displayDay: Int
    /**
     * The dialog keeps its own month and year, so paging inside the dialog does not move the main
     * view. -1 means no dialog month has been chosen since the last reset.
     */
    private var calendarDialogOpen = false
    private var calendarDialogDisplayMonth = -1
    private var calendarDialogDisplayYear = -1
    /**
     * Moves and images per (year, month). This cache is shared by the daily view, the monthly
     * view, the dialog, the month grid, renaming and photo changes.
     */
    private val allMovesAndImages = HashMap<Pair<Int, Int>, Calender2MovesAndImages>()
    /**
     * Motion per (year, month). It is written only through motionDataReceived(MotionForMonth) and
     * the daily display overload.
     */
    private val allMotion = HashMap<Pair<Int, Int>, MotionForMonth>()
    /**
     * Year-level MEPs per year, used only by the monthly chart.
     */
    private val monthlyMepsForYear = HashMap<Int, MonthlyMeps>()
    /**
     * Monthly motion totals per year. Index 0 is month 1, as the subList(0, lastCalendarMonth) in
     * the monthly chart assumes.
     */
    private val monthlyMotionForYear = HashMap<Int, List<Int>>()
    /**
     * The move that a picked photo will be attached to. setToAddMovePhoto sets it and
     * uploadProfileImage reads it.
     */
    private var moveTimestampForPhoto = 0
    private var moveGuidForPhoto = ""
    /**
     * Today's date, captured once at construction. It is the target of reset and the upper bound
     * for paging and for which days can be selected.
     */
    private val lastDay: Int
    private val lastMonth: Int
    private val lastYear: Int
    /**
     * Remembers which mode was last chosen, so getInitialData can redraw the same mode for the
     * same user.
     */
    private var displayDaily = false
    /**
     * Set by setUserGuid. While it is true, getInitialData and getInitialCalendarMonth keep the
     * caches instead of resetting them.
     */
    private var sameUser = false
    /**
     * Read once in init. When it is empty, getInitialData fetches nothing and deletePhoto does
     * nothing.
     */
    private val token: String
    override var myProfile = false
    override var movePhotoCallback: MovePhotoCallback? = null
    /**
     * Month-grid months already built, keyed by (year, month). They are posted as a fresh HashMap
     * copy, so observers get a snapshot rather than the live map.
     */
    private val calendarMonths = HashMap<Pair<Int, Int>, CalendarMonth>()
    override val calendarMonthsLiveData = MutableLiveData<Map<Pair<Int, Int>, CalendarMonth>>()
    /**
     * The month the grid is paging through. It is copied into displayYear and displayMonth only
     * when getCalendarMonth has to load it.
     */
    override var selectedMonth = Pair(0, 0)

    /**
     * Starts on today's month in monthly mode and treats the user as new until setUserGuid says
     * otherwise.
     */
    init {
        val now = DateTime.now()
        lastDay = now.dayOfMonth
        lastMonth = now.monthOfYear
        lastYear = now.year
        initialDay = lastDay
        displayMonth = lastMonth
        displayYear = lastYear
        displayDaily = false
        displayDay = lastDay
        sameUser = false
        // observers receives this view model. The motion observers it supplies are registered on
        // the repository here and removed again in onStop.
        observers.attachViewModel(this)
        repository.addMotionObserver(observers.motionObserver())
        repository.addMotionYearObserver(observers.motionYearObserver())
        // An absent token becomes an empty string, which the fetch paths check before requesting.
        token = TokenHolder.getInstance().token?.toString() ?: ""
        calendarDialogDisplayMonth = -1
        calendarDialogDisplayYear = -1
        moveGuidForPhoto = ""
    }

    /**
     * Formats one hour of today with Joda's "ha" pattern. If Joda throws
     * IllegalFieldValueException for that hour, the label stays empty instead of failing
     * construction.
     */
    private fun getHourLabel(hour: Int): String {
        var hourLabel = ""
        try {
            hourLabel = DateTime.now().withHourOfDay(hour).toString("ha")
        } catch (e: IllegalFieldValueException) {
        }
        return hourLabel
    }

    /**
     * The same guid counts as the same user unless DownloadOnEnter.myCalendar is set while
     * myProfile is true. For example, if "a" is stored and setUserGuid("a") is called with
     * myProfile false, sameUser becomes true. Any other case clears the flag, stores the guid and
     * binds new motion file reader and writer objects to it.
     */
    override fun setUserGuid(context: Context, userGuid: String) {
        if (userGuid == Companion.userGuid && (!DownloadOnEnter.myCalendar || !myProfile)) {
            sameUser = true
        } else {
            DownloadOnEnter.myCalendar = false
            sameUser = false
            Companion.userGuid = userGuid
            repository?.reader = MotionFileReader(context, userGuid)
            repository?.writer = MotionFileWriter(context, userGuid)
        }
    }

    /**
     * deletePreReleaseData runs on every call. A new user goes back to today's month and, if a
     * token exists, loads the year view. The same user gets the remembered mode redrawn from the
     * caches with no new request.
     */
    override fun getInitialData() {
        repository?.deletePreReleaseData()
        if (!sameUser) {
            reset()
            if (token != "") {
                retrieveMonthlyData()
            }
        } else {
            // The four-argument displayMepsMotionChart is the daily chart and the three-argument
            // one is the monthly chart.
            if (displayDaily)
                displayMepsMotionChart(displayYear, displayMonth, displayDay, true)
            else
                displayMepsMotionChart(displayYear, displayMonth, true)
        }
    }

    /**
     * Uses the default day 1, so the first day of displayMonth is selected.
     */
    override fun changeToDaily() {
        displayDaily = true
        retrieveDailyData()
    }

    /**
     * The year and month are copied into locals, so results arriving after the user pages away are
     * still filed under the month they were requested for. Up to two loads are started, and
     * display() draws only once both the moves and the motion of that month are cached.
     */
    private fun retrieveDailyData(initialDayP: Int = 1) {
        displayDay = initialDayP
        val currentDisplayYear = displayYear
        val currentDisplayMonth = displayMonth
        var dispatchedRequest = false
        // Moves for the month are fetched only when they are not cached, so repeated paging reuses
        // earlier responses.
        if (allMovesAndImages[Pair(currentDisplayYear, currentDisplayMonth)] == null) {
            val call = calendar2RetrofitService.getMonthMovesData(
                token,
                currentDisplayMonth,
                currentDisplayYear,
                userGuid
            )
            call.enqueue(object : Callback<Calender2MovesAndImages> {
                override fun onResponse(
                    call: Call<Calender2MovesAndImages>,
                    response: Response<Calender2MovesAndImages>
                ) {
                    // A response without a body leaves the month uncached, so the next call for
                    // that month requests it again. Names are decoded on each move before caching.
                    response?.body()?.let {
                        it.moves.forEach {
                            it.decodeName()
                        }
                        movesDataReceived(currentDisplayYear, currentDisplayMonth, initialDayP, response.body()!!)
                    }
                }

                // A failure leaves the month uncached, with the same effect as an empty body.
                override fun onFailure(call: Call<Calender2MovesAndImages>, t: Throwable) {
                }
            })
            dispatchedRequest = true
        }

        // The repository call's return value is not used here. allMotion is filled only when the
        // result comes back through motionDataReceived(MotionForMonth), whose initialDay decides
        // which day is drawn.
        if (allMotion[Pair(currentDisplayYear, currentDisplayMonth)] == null) {
            Thread {
                repository?.getMotionForMonth(
                    userGuid,
                    currentDisplayYear,
                    currentDisplayMonth,
                    initialDayP,
                    myProfile,
                    userGuid
                )
            }.start()
            dispatchedRequest = true
        }

        // Both halves are cached, so this draws immediately with the same steps display() uses
        // after an asynchronous result.
        if (!dispatchedRequest) {
            postCalendarMonth(currentDisplayYear, currentDisplayMonth)
            displaySelectedDate(currentDisplayYear, currentDisplayMonth)
            displayMoves(currentDisplayYear, currentDisplayMonth, initialDayP)
            if (myProfile)
                displayHourlyMotion(currentDisplayYear, currentDisplayMonth, initialDayP)
            displayMepsMotionChart(currentDisplayYear, currentDisplayMonth, initialDayP, true)
        }
    }

    /**
     * Keeps displayYear and displayMonth and loads that year with the month's move list.
     */
    override fun changeToMonthly() {
        displayDaily = false
        retrieveMonthlyData()
    }

    /**
     * Needs three things: year MEPs, year motion and the moves of displayMonth. The year-level
     * display overload draws once all three are cached for this year and month.
     */
    private fun retrieveMonthlyData() {
        val currentDisplayYear = displayYear
        val currentDisplayMonth = displayMonth
        var dispatchedRequest = false
        if (monthlyMepsForYear[currentDisplayYear] == null) {
            val call = calendar2RetrofitService.getMonthlyMeps(
                token,
                currentDisplayYear,
                userGuid
            )
            call.enqueue(object : Callback<MonthlyMeps> {
                override fun onFailure(call: Call<MonthlyMeps>, t: Throwable) {
                    Log.v("Calendar2ViewModel2", t.toString())
                }

                override fun onResponse(
                    call: Call<MonthlyMeps>,
                    response: Response<MonthlyMeps>
                ) {
                    // Stores the year's MEPs. With no body nothing is cached, and the next call
                    // requests again.
                    response?.body()?.let {
                        display(currentDisplayYear, currentDisplayMonth, response.body()!!, null, null)
                    }
                }
            })
            dispatchedRequest = true
        }

        if (monthlyMotionForYear[currentDisplayYear] == null) {
            // As in the daily path, monthlyMotionForYear is filled only through
            // motionDataReceived(MotionForYear).
            Thread {
                repository?.getMotionForYear(userGuid, currentDisplayYear, currentDisplayMonth, myProfile, userGuid)
            }.start()
            dispatchedRequest = true
        }

        if (allMovesAndImages[Pair(currentDisplayYear, currentDisplayMonth)] == null) {
            val call = calendar2RetrofitService.getMonthMovesData(
                token,
                currentDisplayMonth,
                currentDisplayYear,
                userGuid
            )
            call.enqueue(object : Callback<Calender2MovesAndImages> {
                override fun onResponse(
                    call: Call<Calender2MovesAndImages>,
                    response: Response<Calender2MovesAndImages>
                ) {
                    response?.body()?.let {
                        it.moves.forEach {
                            it.decodeName()
                        }
                        display(currentDisplayYear, currentDisplayMonth, null, null, response.body()!!)
                    }
                }

                override fun onFailure(call: Call<Calender2MovesAndImages>, t: Throwable) {
                }
            })
            dispatchedRequest = true
        }

        // Everything is cached, so the header, list and chart are drawn now without waiting.
        if (!dispatchedRequest) {
            displaySelectedDate(currentDisplayYear)
            displayMoves(currentDisplayYear, currentDisplayMonth)
            displayMepsMotionChart(currentDisplayYear, currentDisplayMonth, true)
        }

    }

    /**
     * Returns the display to today's month and drops every cache and built grid month. displayDay,
     * displayDaily and selectedMonth are left unchanged.
     */
    private fun reset() {
        initialDay = lastDay
        displayMonth = lastMonth
        displayYear = lastYear
        allMovesAndImages.clear()
        allMotion.clear()
        monthlyMepsForYear.clear()
        monthlyMotionForYear.clear()
        calendarMonths.clear()
        calendarDialogDisplayMonth = -1
        calendarDialogDisplayYear = -1
        calendarDialogOpen = false
    }

    /**
     * Clears all four data caches, but not the built grid months, and then refetches the given
     * mode. The parameter shadows the field, so the stored mode is not changed.
     */
    override fun refresh(displayDaily: Boolean, day: Int) {
        allMovesAndImages.clear()
        allMotion.clear()
        monthlyMepsForYear.clear()
        monthlyMotionForYear.clear()

        if (displayDaily)
            retrieveDailyData(day)
        else
            retrieveMonthlyData()
    }

    /**
     * A daily moves response. Motion is null, so display() caches only the moves.
     */
    private fun movesDataReceived(
        year: Int,
        month: Int,
        initialDay: Int,
        calender2MovesAndImages: Calender2MovesAndImages
    ) {
        display(year, month, initialDay, null, calender2MovesAndImages)
    }

    /**
     * The MotionForMonth carries the year, month and initialDay given to getMotionForMonth, so the
     * result is drawn for the day that was requested.
     */
    override fun motionDataReceived(motionForMonth: MotionForMonth) {
        val year = motionForMonth.year
        val month = motionForMonth.month
        val initialDay = motionForMonth.initialDay
        display(year, month, initialDay, motionForMonth, null)
    }

    /**
     * Synchronized so that storing one half and checking for the other cannot interleave with the
     * other display overload or with newMonthSelected's block. That keeps the "both present" check
     * consistent.
     */
    @Synchronized
    private fun display(
        year: Int,
        month: Int,
        initialDay: Int,
        motionForMonth: MotionForMonth?,
        calender2MovesAndImages: Calender2MovesAndImages?
    ) {
        if (motionForMonth != null)
            allMotion[Pair(year, month)] = motionForMonth
        else if (calender2MovesAndImages != null)
            allMovesAndImages[Pair(year, month)] = calender2MovesAndImages

        // For example, if the moves arrive first they are only cached and this returns. When the
        // motion arrives, both are present and the month is drawn.
        if (allMotion[Pair(year, month)] == null || allMovesAndImages[Pair(year, month)] == null)
            return

        // Order of posting: grid month, header, move list, hourly chart (own profile only), then
        // the MEPs chart, which is rebuilt because updateChart is true.
        postCalendarMonth(year, month)
        displaySelectedDate(year, month)
        displayMoves(year, month, initialDay)
        if (myProfile)
            displayHourlyMotion(year, month, initialDay)
        displayMepsMotionChart(year, month, initialDay, true)
    }

    /**
     * The label is the full month name followed by the year. Paging right is disabled when both
     * the month and the year are at least today's.
     */
    private fun displaySelectedDate(year: Int, month: Int) {
        val monthLabel =
            "${DateTime.now().withMonthOfYear(month).toString("MMMM")} $year"
        val rightDisabled = month >= lastMonth && year >= lastYear
        val calender2Date = Calendar2SelectedDate(monthLabel, rightDisabled)
        calendar2SelectedDateLiveData.postValue(calender2Date)
    }

    /**
     * Posts only for the displayed month, so late results for another month stay cached without
     * changing the list.
     */
    private fun displayMoves(year: Int, month: Int, day: Int) {
        try {
            if (year != displayYear || month != displayMonth)
                return
            // The day runs from 00:00 UTC to the next 00:00 UTC, in seconds, so stopTimestamp is
            // startTimestamp + 86400. A day past the month's end, such as 31 in a 30-day month,
            // makes this constructor throw, the catch below swallows it, and nothing is posted.
            val dateToDisplay = DateTime(year, month, day, 0, 0, DateTimeZone.UTC)
            val startTimestamp = dateToDisplay.millis / 1000
            val stopTimestamp = dateToDisplay.plusDays(1).millis / 1000
            val moves = allMovesAndImages[Pair(year, month)]!!.moves
            // Moves shorter than 10 minutes are dropped, and asReversed gives a reversed view of
            // the remaining list for display.
            val movesFiltered =
                moves.filter {
                    it.timestamp >= startTimestamp && it.timestamp < stopTimestamp
                }.filter {
                    it.durationMin >= 10
                }.asReversed()
            setDateTimeDisplay(movesFiltered)
            // The daily list shows no per-day header. The Move objects are the cached ones, so a
            // header set by the monthly list has to be cleared here.
            movesFiltered.forEach { it.displayDate = "" }
            // Images use the same day window but have no duration filter.
            val pics = allMovesAndImages[Pair(year, month)]!!.images
            val picsFiltered =
                pics.filter {
                    it.timestamp >= startTimestamp && it.timestamp < stopTimestamp
                }.asReversed()
            val movesAndImages = Calender2MovesAndImages(movesFiltered, picsFiltered)
            calendar2MovesAndImagesLiveData.postValue(movesAndImages)
        } catch (exc: IllegalFieldValueException) {
        }
    }

    /**
     * Writes into the cached Move objects themselves, formatted in UTC with pattern "E dd MMM yyyy
     * h:mm a", so every list built from the cache sees the same text.
     */
    private fun setDateTimeDisplay(moves: List<Move>) {
        moves.forEach {
            val moveDate =
                DateTimeFormat.forPattern("E dd MMM yyyy h:mm a")
                    .print(DateTime(it.timestamp * 1000L, DateTimeZone.UTC))
            it.displayDateAndTime = moveDate
        }
    }

    /**
     * allMotion for the month must already be present. Callers check this first. If no motion
     * exists for the day, null is posted so the chart is cleared.
     */
    private fun displayHourlyMotion(year: Int, month: Int, day: Int) {
        val totalMotion = allMotion[Pair(year, month)]!!.totalMotion
        val articleForDay = totalMotion.filter { it.motion.dateDay == day }
        if (articleForDay.isNotEmpty()) {
            // Only the first motion entry with a matching dateDay is used.
            calendar2HourlyMotionLiveData.postValue(getHourlyMotionChart(articleForDay.get(0).motion))
        } else {
            calendar2HourlyMotionLiveData.postValue(null)
        }
    }

    /**
     * Builds 24 bars whose x value is the hour and whose height is motion.getHour for that hour.
     * reversed() changes only the order of the list, not the x values, and value labels are
     * hidden.
     */
    private fun getHourlyMotionChart(motion: Motion): BarData {
        val barEntries =
            (0..23).mapIndexed { index, i -> BarEntry(index.toFloat(), motion.getHour(i)) }.reversed()
        val dataSet = BarDataSet(barEntries, "Label").apply {
            color = getColor(context, R.color.calendar_motion)
            setDrawValues(false)
        }
        return BarData(dataSet)
    }

    /**
     * The grid always opens on today's month. Caches are dropped only for a new user, so returning
     * to the same user reuses built months.
     */
    override fun getInitialCalendarMonth() {
        if (!sameUser)
            reset()
        selectedMonth = Pair(lastYear, lastMonth)
        getCalendarMonth()
    }

    /**
     * Wraps across the year, so (y, 1) becomes (y - 1, 12).
     */
    override fun getPreviousCalendarMonth() {
        val (year, month) = selectedMonth
        selectedMonth = if (month == 1) Pair(year - 1, 12) else Pair(year, month - 1)
        getCalendarMonth()
    }

    /**
     * Wraps forward, so (y, 12) becomes (y + 1, 1).
     */
    override fun getNextCalendarMonth() {
        val (year, month) = selectedMonth
        selectedMonth = if (month == 12) Pair(year + 1, 1) else Pair(year, month + 1)
        getCalendarMonth()
    }

    /**
     * Drops moves, motion and built grid months but keeps the year-level MEPs and motion, then
     * rebuilds selectedMonth.
     */
    override fun refresh() {
        allMovesAndImages.clear()
        allMotion.clear()
        calendarMonths.clear()
        getCalendarMonth()
    }

    /**
     * A month already built is posted again; otherwise retrieveDailyData fetches what is missing
     * and display() builds it once its moves and motion are both cached.
     */
    private fun getCalendarMonth() {
        // Posts a copy of every built month, not only the selected one.
        if (calendarMonths.containsKey(selectedMonth)) {
            calendarMonthsLiveData.postValue(HashMap(calendarMonths))
            return
        }
        // Loading the grid month also moves the main view's displayed period to that month, at day
        // 1.
        displayYear = selectedMonth.first
        displayMonth = selectedMonth.second
        retrieveDailyData()
    }

    /**
     * The month for FragmentCalendar3: one DayMoves per day up to getTotalDaysForMonth, with the
     * same moves of at least 10 minutes, newest first, that the daily list shows, and for my own
     * profile the hourly motion chart of each day that has motion.
     */
    private fun postCalendarMonth(year: Int, month: Int) {
        // Without cached moves for the month there is nothing to build, so the grid is left as it
        // was.
        val movesAndImages = allMovesAndImages[Pair(year, month)] ?: return
        val motionList = getMotionList(year, month)
        // Days run only up to today in the current month. On the 10th, for example, this builds 10
        // DayMoves.
        val movesOnDay = (1..getTotalDaysForMonth(year, month)).map { day ->
            val forDate = DateTime(year, month, day, 0, 0, DateTimeZone.UTC)
            val moves = movesAndImages.moves.filter {
                it.timestamp >= forDate.millis / 1000 && it.timestamp < forDate.plusDays(1).millis / 1000
            }.filter {
                it.durationMin >= 10
            }.asReversed()
            setDateTimeDisplay(moves)
            moves.forEach { it.displayDate = "" }
            DayMoves(
                moves,
                moves.sumOf { it.meps },
                moves.sumOf { it.calories },
                if (moves.isEmpty()) 0 else moves.sumOf { it.avgEffort } / moves.size,
                motionList[day - 1],
                forDate.toString("EEEE"),
                forDate.toString("d MMMM yyyy")
            )
        }
        val motionDays = HashMap<Int, BarData>()
        // Hourly charts are built only for my own profile, one per dateDay that has motion.
        if (myProfile)
            allMotion[Pair(year, month)]?.totalMotion?.forEach {
                motionDays[it.motion.dateDay] = getHourlyMotionChart(it.motion)
            }
        // The colors, title, first weekday and right-disabled flag come from getCalendarMonth.
        // copy sets monthDays to the number of days built here and attaches the per-day data.
        calendarMonths[Pair(year, month)] = getCalendarMonth(movesAndImages, year, month).copy(
            monthDays = movesOnDay.size,
            year = year,
            monthOfYear = month,
            movesOnDay = movesOnDay,
            motionDays = motionDays
        )
        calendarMonthsLiveData.postValue(HashMap(calendarMonths))
    }

    /**
     * Needs the month's moves. Motion may still be missing, in which case getMotionList gives
     * zeros.
     */
    private fun displayMepsMotionChart(year: Int, month: Int, day: Int, updateChart: Boolean) {
        if (allMovesAndImages[Pair(year, month)] == null)
            return

        val mepMotionList = getMepsList(year, month)
        val movesAndImages = allMovesAndImages[Pair(year, month)]!!
        val backgroundColors = HashMap<Int, Zones>()
        // Each day's color is the zone of its first move, raised when a later move's avgEffort
        // exceeds that zone's maxValue, so the color can only move up. Days are taken in UTC, and
        // all moves count here, including those under 10 minutes.
        movesAndImages.moves.forEach {
            val forDate = DateTime(it.timestamp * 1000L, DateTimeZone.UTC)
            if (backgroundColors.containsKey(forDate.dayOfMonth)) {
                val avgMeps = it.avgEffort
                val prevBackgroundColor = backgroundColors[forDate.dayOfMonth]!!
                if (avgMeps > prevBackgroundColor.maxValue) {
                    backgroundColors.remove(forDate.dayOfMonth)
                    backgroundColors[forDate.dayOfMonth] = Zones.getZoneByValue(it.avgEffort)
                }
            } else {
                backgroundColors[forDate.dayOfMonth] = Zones.getZoneByValue(it.avgEffort)
            }
        }
        // Index i is day i + 1. Days without moves get light grey with black text.
        val colors =
            (0 until mepMotionList.size).map { backgroundColors[it + 1]?.backgroundColorResources
                ?: R.color.mainLigthGrey }
        val colorsText =
            (0 until mepMotionList.size).map { backgroundColors[it + 1]?.textColorResource
                ?: R.color.black }

        // Marks the chart as a daily chart for this month. newDaySelected and isDisplayDate read
        // it back.
        val dateArguments = Bundle().apply {
            putBoolean(DAILY, true)
            putInt(MONTH, month)
            putInt(YEAR, year)
        }
        val motionList = getMotionList(year, month)
        // Both lists are built with getTotalDaysForMonth, so their sizes match. When they are
        // empty, nothing is posted.
        if (mepMotionList.isNotEmpty() && mepMotionList.size == motionList.size) {
            // This is a zero-based bar index that shadows the field. A day past the list, such as
            // 31 when the current month has 10 days so far, selects bar 0.
            val displayDay =
                if (day <= mepMotionList.size) day - 1 else 0
            // Joda clamps today's day when the year or month changes. The range check then skips
            // posting for a day that does not exist in the month.
            val now = DateTime().withYear(year).withMonthOfYear(month)
            if (now.dayOfMonth().minimumValue <= day && now.dayOfMonth().maximumValue >= day) {
                val calendar2MepsMotion =
                    Calendar2MepsMotion(
                        labelsDaily,
                        displayDay,
                        mepMotionList,
                        motionList,
                        true,
                        now.withDayOfMonth(day).toString("EE d MMMM"),
                        colors,
                        colorsText,
                        updateChart,
                        dateArguments
                    )
                calendar2MepsMotionLiveData.postValue(calendar2MepsMotion)
            }
        }
    }

    /**
     * One value per day up to getTotalDaysForMonth: the sum of meps of moves of at least 10
     * minutes starting that UTC day. For example, moves of 20 and 35 MEPs on day 3 give 55 at
     * index 2. The month's moves must already be cached.
     */
    private fun getMepsList(year: Int, month: Int): List<Int> {
        val totalDays = getTotalDaysForMonth(year, month)
        val meps = ArrayList<Int>()
        (1..totalDays).forEach { day ->
            val forDate = DateTime(year, month, day, 0, 0, DateTimeZone.UTC)
            val startTimestamp = forDate.millis / 1000
            val endTimestamp = forDate.plusDays(1).millis / 1000
            val moves = allMovesAndImages[Pair(year, month)]!!.moves
            val movesFiltered =
                moves.filter {
                    it.timestamp >= startTimestamp && it.timestamp < endTimestamp
                }.filter {
                    it.durationMin >= 10
                }
            if (movesFiltered.isEmpty()) {
                meps.add(0)
            } else {
                var totalMepsForDay = 0
                for (move in movesFiltered) {
                    totalMepsForDay += move.meps
                }
                meps.add(totalMepsForDay)
            }
        }
        return meps
    }

    /**
     * One value per day with totalMotionForDay from the cached month, or 0 when the month or that
     * day has no motion.
     */
    private fun getMotionList(year: Int, month: Int): List<Int> {
        val totalDays = getTotalDaysForMonth(year, month)
        val dailyMotion = ArrayList<Int>()
        (1..totalDays).forEach { day ->
            val index = allMotion.takeIf { it.containsKey(Pair(year, month)) }?.let {
                allMotion[Pair(year, month)]!!.totalMotion.indexOfFirst { it.motion.dateDay == day }
            } ?: -1

            if (index == -1) {
                dailyMotion.add(0)
            } else {
                dailyMotion.add(allMotion[Pair(year, month)]!!.totalMotion[index].totalMotionForDay)
            }
        }
        return dailyMotion
    }

    /**
     * For the current month this returns today's day number, so future days get no bars. For any
     * other month it returns the full length, for example 28 for February of a non-leap year.
     */
    private fun getTotalDaysForMonth(year: Int, month: Int): Int {
        val now = DateTime.now()
        if (now.year().get() == year && now.monthOfYear().get() == month)
            return now.dayOfMonth().get()

        val dateForMonth =
            now.withYear(year).withMonthOfYear(month)
        return dateForMonth.dayOfMonth().maximumValue
    }

    /**
     * index is the zero-based bar. Taps whose arguments name a month other than the displayed one
     * are ignored, as are taps before both caches are filled. The chart is updated with
     * updateChart false.
     */
    override fun newDaySelected(index: Int, dateArguments: Bundle) {
        val year = dateArguments.getInt(YEAR, displayYear)
        val month = dateArguments.getInt(MONTH, displayMonth)
        if (year != displayYear || month != displayMonth)
            return
        if (allMovesAndImages[Pair(year, month)] == null || allMotion[Pair(year, month)] == null)
            return
        displayDay = index + 1
        displayMoves(year, month, displayDay)
        if (myProfile)
            displayHourlyMotion(year, month, displayDay)
        displayMepsMotionChart(year, month, displayDay, false)
    }

    /**
     * Daily arguments match on year and month, monthly arguments on the year only. A missing key
     * reads as -1, which does not match a real year.
     */
    override fun isDisplayDate(dateArguments: Bundle): Boolean {
        val isDaily = dateArguments.getBoolean(DAILY)
        return if (isDaily) {
            val yearForArgs = dateArguments.getInt(YEAR, -1)
            val monthForArgs = dateArguments.getInt(MONTH, -1)
            yearForArgs == displayYear && monthForArgs == displayMonth
        } else {
            val yearForArgs = dateArguments.getInt(YEAR, -1)
            yearForArgs == displayYear
        }
    }

    /**
     * Wraps into the previous year and loads that month with day 1 selected.
     */
    override fun previousMonthSelected() {
        if (displayMonth == 1) {
            displayMonth = 12
            displayYear--
        } else {
            displayMonth--
        }
        retrieveDailyData()
    }

    /**
     * Wraps into the next year and loads that month with day 1 selected.
     */
    override fun nextMonthSelected() {
        if (displayMonth == 12) {
            displayMonth = 1
            displayYear++
        } else {
            displayMonth++
        }
        retrieveDailyData()
    }

    /**
     * initialMonth is the month given to getMotionForYear, so the year result is paired with that
     * month's moves.
     */
    override fun motionDataReceived(motionForYear: MotionForYear) {
        val year = motionForYear.year
        val month = motionForYear.initialMonth
        val monthlyMotion = motionForYear.motion
        display(year, month, null, monthlyMotion, null)
    }

    /**
     * Stores whatever was passed. It draws only when the year's MEPs, the year's motion and the
     * moves for (year, initialMonth) are all cached.
     */
    @Synchronized
    private fun display(
        year: Int,
        initialMonth: Int,
        monthlyMeps: MonthlyMeps?,
        monthlyMotion: List<Int>?,
        calender2MovesAndImages: Calender2MovesAndImages?
    ) {
        if (monthlyMeps != null)
            monthlyMepsForYear[year] = monthlyMeps
        if (monthlyMotion != null)
            monthlyMotionForYear[year] = monthlyMotion
        if (calender2MovesAndImages != null)
            allMovesAndImages[Pair(year, initialMonth)] = calender2MovesAndImages
        if (monthlyMepsForYear[year] == null || monthlyMotionForYear[year] == null || allMovesAndImages[Pair(
                year,
                initialMonth
            )] == null
        )
            return

        displaySelectedDate(year)
        displayMoves(year, initialMonth)
        displayMepsMotionChart(year, initialMonth, true)
    }

    /**
     * The label is just the year. Paging right is disabled from the current year onward.
     */
    private fun displaySelectedDate(year: Int) {
        val monthLabel = "$year"
        val rightDisabled = year >= lastYear
        val calender2Date = Calendar2SelectedDate(monthLabel, rightDisabled)
        calendar2SelectedDateLiveData.postValue(calender2Date)
    }

    /**
     * Checks only the year, so any month of the displayed year can be posted. The whole month's
     * moves of at least 10 minutes are shown, newest first, with all of its images.
     */
    private fun displayMoves(year: Int, month: Int) {
        if (year != displayYear)
            return
        val dateToDisplay = DateTime(year, month, 1, 0, 0, DateTimeZone.UTC)
        val startTimestamp = dateToDisplay.millis / 1000
        val stopTimestamp = dateToDisplay.plusMonths(1).millis / 1000
        val moves = allMovesAndImages[Pair(year, month)]!!.moves
        val movesFiltered =
            moves.filter {
                it.durationMin >= 10
            }.asReversed()

        // show a date only on the first workout of each day
        val sdf = DateTimeFormat.forPattern("dd MMM")
        var prevDate = ""
        // The Move objects come from the shared cache, so headers from an earlier listing are
        // cleared before new ones are set. For moves on days 5, 5 and 3, the first gets its day
        // label, the second none and the third its own.
        movesFiltered.forEach { it.displayDate = "" }
        movesFiltered.forEach {
            val date =
                sdf.print(DateTime(it.timestamp * 1000L, DateTimeZone.UTC)).toString()
            if (prevDate != date) {
                it.displayDate = date
                prevDate = date
            }
        }
        setDateTimeDisplay(movesFiltered)

        val picsFiltered =
            allMovesAndImages[Pair(year, month)]!!.images.asReversed()


        val movesAndImages = Calender2MovesAndImages(movesFiltered, picsFiltered)
        calendar2MovesAndImagesLiveData.postValue(movesAndImages)
    }

    /**
     * Does nothing without MEPs for the year. Bars run to today's month for the current year, for
     * example 5 bars in the fifth month, and 12 for any other year. Missing months are padded with
     * 0 before the list is cut.
     */
    private fun displayMepsMotionChart(year: Int, month: Int, updateChart: Boolean) {
        if (monthlyMepsForYear[year] == null || monthlyMepsForYear[year]!!.months.isEmpty())
            return
        val lastCalendarMonth = if(year == lastYear) lastMonth else 12

        val meps = monthlyMepsForYear[year]!!.months.map { it.meps }
        val mepsList = (0..11).map { index ->
            if (index < meps.size) {
                meps[index].toInt()
            } else {
                0
            }
        }.subList(0, lastCalendarMonth)

        // Each bar's color is the zone of that month's effort, with zone 0 when the month has no
        // entry.
        val backgroundColors = (0..mepsList.size -1).map { index ->
            Zones.getZoneByValue(monthlyMepsForYear[year]!!.months.getOrNull(index)?.effort?.toInt() ?: 0).backgroundColorResources
        }
        val colorsText = (0..mepsList.size -1).map { index ->
            Zones.getZoneByValue(monthlyMepsForYear[year]!!.months.getOrNull(index)?.effort?.toInt() ?: 0).textColorResource
        }

        // There is no MONTH key, so isDisplayDate compares only the year for this chart.
        val dateArguments = Bundle().apply {
            putBoolean(DAILY, false)
            putInt(YEAR, year)
        }
        // Also needs the year's motion. subList requires that list to hold at least
        // lastCalendarMonth entries.
        if (mepsList.isNotEmpty() && monthlyMotionForYear[year] != null) {
            // The zero-based bar for the month, or bar 0 when the month lies past the last bar.
            val displayMonth =
                if (month <= mepsList.size) month - 1 else 0
            val calendar2MepsMotion =
                Calendar2MepsMotion(
                    labelsMonthly,
                    displayMonth,
                    mepsList,
                    monthlyMotionForYear[year]!!.subList(0, lastCalendarMonth),
                    false,
                    "",
                    backgroundColors,
                    colorsText,
                    updateChart,
                    dateArguments
                )
            calendar2MepsMotionLiveData.postValue(calendar2MepsMotion)
        }
    }

    /**
     * index is the zero-based month bar. This fetches that month's moves if needed and redraws
     * only the list and the chart. The year's MEPs and motion are reused.
     */
    override fun newMonthSelected(index: Int, dateArguments: Bundle) {
        if (!((displayYear == lastYear &&
                    index + 1 <= lastMonth) || index + 1 <= 12)
        )
            return
        val month = index + 1
        displayMonth = month
        val year = dateArguments.getInt(YEAR, displayYear)
        if (year != displayYear) {
            return
        }
        if (allMovesAndImages[Pair(year, month)] == null) {
            val call = calendar2RetrofitService.getMonthMovesData(
                token,
                month,
                year,
                userGuid
            )
            call.enqueue(object : Callback<Calender2MovesAndImages> {
                override fun onResponse(
                    call: Call<Calender2MovesAndImages>,
                    response: Response<Calender2MovesAndImages>
                ) {
                    response?.body()?.let {
                        it.moves.forEach {
                            it.decodeName()
                        }
                        // Uses the same monitor as the @Synchronized display overloads, so caching
                        // and drawing here cannot interleave with them.
                        synchronized(this@Calendar2ViewModel2) {
                            allMovesAndImages[Pair(year, month)] = response.body()!!
                            displayMoves(year, month)
                            displayMepsMotionChart(year, month, false)
                        }
                    }
                }

                override fun onFailure(call: Call<Calender2MovesAndImages>, t: Throwable) {
                }

            })
        } else {
            displayMoves(year, month)
            displayMepsMotionChart(year, month, false)
        }
    }

    /**
     * Moves back one year and shows month 1's moves with that year's chart.
     */
    override fun previousYearSelected() {
        displayYear--
        displayMonth = 1
        retrieveMonthlyData()
    }

    /**
     * Moves forward one year and shows month 1's moves with that year's chart.
     */
    override fun nextYearSelected() {
        displayYear++
        displayMonth = 1
        retrieveMonthlyData()
    }

    /**
     * The dialog opens on the month the main view is showing.
     */
    override fun openCalendarDialog() {
        calendarDialogOpen = true
        calendarDialogDisplayMonth = displayMonth
        calendarDialogDisplayYear = displayYear
        getMovesAndImagesForCalenderDialog(
            calendarDialogDisplayYear,
            calendarDialogDisplayMonth
        )
    }

    /**
     * Only the flag is cleared. The dialog month is replaced on the next open.
     */
    override fun closeCalendarDialog() {
        calendarDialogOpen = false
    }

    /**
     * Wraps December into January of the next year before loading.
     */
    override fun calendarDialogNextMonth() {
        if (calendarDialogDisplayMonth == 12) {
            calendarDialogDisplayMonth = 1
            calendarDialogDisplayYear++
        } else {
            calendarDialogDisplayMonth++
        }
        getMovesAndImagesForCalenderDialog(
            calendarDialogDisplayYear,
            calendarDialogDisplayMonth
        )
    }

    /**
     * Wraps January into December of the previous year before loading.
     */
    override fun calendarDialogPreviousMonth() {
        if (calendarDialogDisplayMonth == 1) {
            calendarDialogDisplayMonth = 12
            calendarDialogDisplayYear--
        } else {
            calendarDialogDisplayMonth--
        }
        getMovesAndImagesForCalenderDialog(
            calendarDialogDisplayYear,
            calendarDialogDisplayMonth
        )
    }

    /**
     * Every day of any month other than the current one is selectable. In the current month, only
     * days up to today are.
     */
    override fun dateSelectable(dayOfMonth: Int): Boolean {
        return !(displayMonth == lastMonth && displayYear == lastYear) || dayOfMonth <= lastDay
    }

    /**
     * Selectable when the dialog month is earlier than today's month, or is today's month and the
     * day is no later than today. For example, any day of the previous year passes.
     */
    override fun calendarDateSelectable(dayOfMonth: Int): Boolean {
        return calendarDialogDisplayYear < lastYear || (calendarDialogDisplayYear == lastYear && (calendarDialogDisplayMonth < lastMonth || (calendarDialogDisplayMonth == lastMonth && dayOfMonth <= lastDay)))
    }

    /**
     * Picking a day switches the main view to daily mode on that day of the dialog's month.
     */
    override fun selectCalendarDialogDay(dayOfMonth: Int) {
        if (calendarDateSelectable(dayOfMonth)) {
            displayDaily = true
            displayDay = dayOfMonth
            displayMonth = calendarDialogDisplayMonth
            displayYear = calendarDialogDisplayYear
            retrieveDailyData(dayOfMonth)
        }
    }

    /**
     * Reuses cached moves. Otherwise the token is read fresh from TokenHolder instead of using the
     * one captured in init, and the response is cached for the main view as well.
     */
    private fun getMovesAndImagesForCalenderDialog(year: Int, month: Int) {
        val movesAndImages = allMovesAndImages[Pair(year, month)]
        if (movesAndImages != null) {
            displayCalendarDialog(movesAndImages, year, month)
        } else {
            val token: String = TokenHolder.getInstance().token ?: ""
            if (TokenHolder.getInstance().token != "") {
                val call = calendar2RetrofitService.getMonthMovesData(
                    token,
                    month,
                    year,
                    userGuid
                )
                call.enqueue(object : Callback<Calender2MovesAndImages> {
                    override fun onResponse(
                        call: Call<Calender2MovesAndImages>,
                        response: Response<Calender2MovesAndImages>
                    ) {
                        response?.body()?.let {
                            it.moves.forEach {
                                it.decodeName()
                            }
                            val movesAndImages = response.body()!!
                            allMovesAndImages[Pair(year, month)] = movesAndImages
                            displayCalendarDialog(movesAndImages, year, month)
                        }
                    }

                    override fun onFailure(call: Call<Calender2MovesAndImages>, t: Throwable) {
                    }

                })
            }
        }
    }

    /**
     * Only the colors, title and layout are needed here, not the per-day lists the grid builds.
     */
    private fun displayCalendarDialog(movesAndImages: Calender2MovesAndImages, year: Int, month: Int) {
        calendarMonthLiveData.postValue(getCalendarMonth(movesAndImages, year, month))
    }

    /**
     * Day colors follow the same rule as the daily chart. firstDayOfWeek is Joda's ISO value, 1
     * for Monday to 7 for Sunday, and daysInMonth is the full length of the month.
     */
    private fun getCalendarMonth(movesAndImages: Calender2MovesAndImages, year: Int, month: Int): CalendarMonth {
        val backgroundColors = HashMap<Int, Zones>()
        movesAndImages.moves.forEach {
            val forDate = DateTime(it.timestamp * 1000L, DateTimeZone.UTC)
            if (backgroundColors.containsKey(forDate.dayOfMonth)) {
                val avgMeps = it.avgEffort
                val prevBackgroundColor = backgroundColors[forDate.dayOfMonth]!!
                if (avgMeps > prevBackgroundColor.maxValue) {
                    backgroundColors.remove(forDate.dayOfMonth)
                    backgroundColors[forDate.dayOfMonth] = Zones.getZoneByValue(it.avgEffort)
                }
            } else {
                backgroundColors[forDate.dayOfMonth] = Zones.getZoneByValue(it.avgEffort)
            }
        }
        val firstDay = DateTime(year, month, 1, 0, 0, DateTimeZone.UTC)
        val daysInMonth = firstDay.dayOfMonth().maximumValue
        val firstDayOfWeek = firstDay.dayOfWeek
        val title = "${DateTime.now().withMonthOfYear(month).toString("MMMM")} $year"
        val rightDisabled = month >= lastMonth && year >= lastYear
        return CalendarMonth(daysInMonth, firstDayOfWeek, title, rightDisabled, backgroundColors)
    }

    /**
     * The result is delivered only if the guid it answers matches the one asked for, so a late
     * chart for another move is dropped. A null chart is dropped too.
     */
    override fun getBarChartData(guid: String, movesCallback: MovesCallback) {
        moveChartRepository.getChartData(guid) { chart, actualGuid ->
            if (actualGuid == guid) {
                chart?.let {
                    val moveBarData = MoveBarData.fromChart(it)
                    movesCallback.displayMoveWorkoutChart(moveBarData)
                }
            }
        }
    }

    override fun openFoodshotSummary(
        mainActivity: MainActivity,
        imageGuid: String,
        imageUrl: String
    ) {
        // One-shot observer. It is registered before the fetch so the result cannot be missed, and
        // it removes itself on the first value or a failed fetch.
        val foodDataObserver = object : Observer<FoodData> {
            override fun observe(value: FoodData?, onlineRequest: Boolean) {
                FoodData.getInstance().removeObserver(this)
                if (value != null) {
                    // The summary screen takes a Move, so one is built from an empty JSON model
                    // holding only this foodshot, the user guid and a name.
                    val moveModel = MoveModel(JSONObject())
                    val food = Food(FoodModel(JSONObject()))
                    food.foodGUID = value.foodGUID
                    food.img = value.img
                    food.foodDate = value.foodDate
                    val foods = ArrayList<Food>()
                    foods.add(food)
                    moveModel.setFood(foods)
                    moveModel.setuGUID(userGuid)
                    // The name comes from the friends list matched by FragmentCalendar2.userGuid,
                    // and stays empty when no friend matches.
                    val findUser =
                        Friends.getInstance().get().friends.filter { it.guid == FragmentCalendar2.userGuid }
                    var uName = ""
                    if (findUser.isNotEmpty())
                        uName = findUser[0].fullname
                    moveModel.setuName(uName)
                    val move = com.melsario.myzoneble.ViewModels.Moves.Move(moveModel)
                    val foodshotSummaryData = FoodshotSummaryData(move, imageUrl, 0)
                    navigationDataViewModel.selectedFoodshotSummaryData = foodshotSummaryData
                    mainActivity.navigate(R.id.action_fragmentCalendar_to_fragmentFoodshotSummary)
                }
            }
        }
        FoodData.getInstance().registerObserver(foodDataObserver)

        val jsonResponseErrorHandler = object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError) {
                FoodData.getInstance().removeObserver(foodDataObserver)
            }

            override fun onNoNetworkListener() {
                FoodData.getInstance().removeObserver(foodDataObserver)
            }
        }
        GetFoodshotByGuidFactory(imageGuid, jsonResponseErrorHandler).fetch(true)
    }

    /**
     * A null name sends nothing. On success, the cached move with that guid in the month of its
     * UTC timestamp is renamed and passed to the listener. If the month is not cached, nothing
     * changes locally.
     */
    override fun renameMove(
        move: Move,
        newName: String?,
        moveChangeListener: MoveChangeListener
    ) {
        if (newName != null) {
            val call = calendar2RetrofitService.renameMove(
                token,
                move.guid,
                newName
            )
            call.enqueue(object : Callback<RenameResult> {
                override fun onResponse(
                    call: Call<RenameResult>,
                    response: Response<RenameResult>
                ) {
                    response?.body()?.let {
                        if (response.isSuccessful) {
                            val forDate = DateTime(
                                move.timestamp * 1000L,
                                DateTimeZone.UTC
                            )
                            allMovesAndImages[Pair(forDate.year, forDate.monthOfYear)]?.let {
                                val movesAndImagesUpdate = it.moves
                                // lastOrNull takes the last move with the guid if the list holds
                                // more than one.
                                val changeMove = movesAndImagesUpdate.lastOrNull { it.guid == move.guid }
                                changeMove?.let { move ->
                                    changeMove.name = newName
                                    moveChangeListener.moveDataChanged(move)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<RenameResult>, t: Throwable) {
                }

            })
        }
    }

    /**
     * Only Success uploads, to the move chosen earlier by setToAddMovePhoto, and it also clears
     * the rate-dialog check flag. Other results are ignored.
     */
    override fun onPickedPhoto(result: PhotoPickerResult) {
        when (result) {
            is PhotoPickerResult.Success -> {
                uploadProfileImage(result.encodedBitmap)
                PhotoStoreStartedValueHolder.getInstance().let {
                    if (it.isCheckIsRateDialogRequired) {
                        it.isCheckIsRateDialogRequired = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Must be called before the picker returns, because the upload reads these fields rather than
     * taking them as arguments.
     */
    override fun setToAddMovePhoto(moveGuid: String, timestamp: Int) {
        moveGuidForPhoto = moveGuid
        moveTimestampForPhoto = timestamp
    }

    /**
     * Optimistic update: the cached move shows the image and a loading state at once. The observer
     * switches it to show delete on a successful result, or back to the camera otherwise.
     */
    private fun uploadProfileImage(encodedImagePar: String) {
        val moveGuid = moveGuidForPhoto
        val dateTime = DateTime.now()
        val hourFmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        // The cached move is looked up in the month of the stored UTC timestamp. If that month is
        // not cached, changeMove stays null and only the request is sent.
        val forDate = DateTime(moveTimestampForPhoto * 1000L, DateTimeZone.UTC)
        var changeMove: Move? = null
        allMovesAndImages[Pair(forDate.year, forDate.monthOfYear)]?.let {
            val movesAndImagesUpdate = it.moves
            changeMove = movesAndImagesUpdate.lastOrNull { it.guid == moveGuid }
        }
        val attachImageBodyModel = AttachImageBodyModel()
        attachImageBodyModel.token = TokenHolder.getInstance().token
        // The attach time is the device's current local time in "yyyy-MM-dd HH:mm:ss".
        attachImageBodyModel.dateTime = hourFmt.print(dateTime)
        attachImageBodyModel.moveGuid = moveGuidForPhoto
        attachImageBodyModel.image = encodedImagePar

        // This one-shot observer removes itself on its first value. A result of "stored", or "ok"
        // in any case, counts as success. For example, "OK" succeeds and any other text fails.
        PostFoodShotResult.getInstance().registerObserver(object : Observer<PostFoodShotResult> {
            override fun observe(value: PostFoodShotResult, onlineRequest: Boolean) {
                PostFoodShotResult.getInstance().removeObserver(this)

                val success =
                    if (!(value.result == "stored"))
                        "ok".equals(value.result, ignoreCase = true)
                    else
                        true
                changeMove?.let {
                    it.displayLoading = false
                    it.displayDelete = success
                    // On failure the image is dropped and the camera button returns.
                    if (!success) {
                        it.encodedImagePar = null
                        it.displayCamera = true
                    }
                    movePhotoCallback?.let {
                        movePhotoCallback!!.movePhotoStatusChanged()
                    }
                }
            }
        })

        val jsonResponseErrorHandler = object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError) {
            }

            override fun onNoNetworkListener() {
            }
        }
        AttachImageToMoveFactory(jsonResponseErrorHandler, attachImageBodyModel).fetch(true, true)

        // The cached move now carries the encoded image and shows loading until the observer
        // reports.
        changeMove?.let {
            it.encodedImagePar = encodedImagePar
            it.displayCamera = false
            it.displayLoading = true
        }
        movePhotoCallback?.let {
            movePhotoCallback!!.movePhotoStatusChanged()
        }
    }

    /**
     * Does nothing without a token.
     */
    override fun deletePhoto(moveGuid: String, timestamp: Int) {
        if (token != "") {
            val forDate = DateTime(
                timestamp * 1000L,
                DateTimeZone.UTC
            )
            val forDateYear = forDate.year
            val forDateMonth = forDate.monthOfYear
            // The cached move is cleared before the request is sent. The request carries the
            // given move guid.
            var changeMove: Move? = null
            allMovesAndImages[Pair(forDateYear, forDateMonth)]?.let {
                val movesAndImagesUpdate = it.moves
                changeMove = movesAndImagesUpdate.lastOrNull { it.guid == moveGuid }
                changeMove?.let {
                    it.encodedImagePar = null
                    it.imageUrl = null
                    it.displayDelete = false
                    it.displayLoading = false
                    it.displayCamera = true
                    movePhotoCallback?.let {
                        movePhotoCallback!!.movePhotoStatusChanged()
                    }
                }
            }

            val jsonResponseErrorHandler = object : JSONResponseErrorHandler {
                override fun onErrorResponse(error: VolleyError) {
                }

                override fun onNoNetworkListener() {
                }

            }
            val deleteMovePhotoModel =
                DeleteMovePhotoModel(token, moveGuid)
            // Errors are ignored here, and the cached move is not restored if the delete fails.
            DeleteMovePhotoRetrofitFactory(jsonResponseErrorHandler, deleteMovePhotoModel).fetch(
                true,
                true
            )
        }
    }

    /**
     * The download runs on the io scheduler and the callbacks run on the main thread. error
     * receives the exception's message, or an empty string when there is none.
     */
    override fun downloadMoveSummary(
        moveGuid: String,
        me: Boolean,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        moveSummaryRepository.downloadAllMoveSummaryData(
            moveGuid,
            me
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    success()
                }

                // The Disposable is not kept, so the download cannot be cancelled from here.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    error(e.message ?: "")
                }

            })
    }

    /**
     * observeForever is not bound to a lifecycle, so each add needs the matching remove call
     * below.
     */
    override fun addDateSelectedObserver(observer: androidx.lifecycle.Observer<Calendar2SelectedDate?>) {
        calendar2SelectedDateLiveData.observeForever(observer)
    }

    override fun addMovesAndImagesObserver(observer: androidx.lifecycle.Observer<Calender2MovesAndImages?>) {
        calendar2MovesAndImagesLiveData.observeForever(observer)
    }

    override fun addHourlyMotionObserver(observer: androidx.lifecycle.Observer<BarData?>) {
        calendar2HourlyMotionLiveData.observeForever(observer)
    }

    override fun addMepsMotionObserver(observer: androidx.lifecycle.Observer<Calendar2MepsMotion?>) {
        calendar2MepsMotionLiveData.observeForever(observer)
    }

    override fun addCalendarMonthObserver(observer: androidx.lifecycle.Observer<CalendarMonth?>) {
        calendarMonthLiveData.observeForever(observer)
    }

    override fun removeDateSelectedObserver(observer: androidx.lifecycle.Observer<Calendar2SelectedDate?>) {
        calendar2SelectedDateLiveData.removeObserver(observer)
    }

    override fun removeMovesAndImagesObserver(observer: androidx.lifecycle.Observer<Calender2MovesAndImages?>) {
        calendar2MovesAndImagesLiveData.removeObserver(observer)
    }

    override fun removeHourlyMotionObserver(observer: androidx.lifecycle.Observer<BarData?>) {
        calendar2HourlyMotionLiveData.removeObserver(observer)
    }

    override fun removeMepsMotionObserver(observer: androidx.lifecycle.Observer<Calendar2MepsMotion?>) {
        calendar2MepsMotionLiveData.removeObserver(observer)
    }

    override fun removeCalendarMonthObserver(observer: androidx.lifecycle.Observer<CalendarMonth?>) {
        calendarMonthLiveData.removeObserver(observer)
    }

    /**
     * Removes the repository motion observers registered in init. The LiveData observers stay
     * until their remove methods are called.
     */
    override fun onStop() {
        repository?.let {
            it.removeMotionObserver(observers.motionObserver())
            it.removeMotionYearObserver(observers.motionYearObserver())
        }
    }
}
