/*
 * The view model contract for the calendar screen. It covers day, month and year navigation, a
 * calendar dialog, actions on moves and their photos, and data loading. Screens subscribe through
 * add and remove pairs instead of reading the LiveData directly. The exception is
 * calendarMonthsLiveData, which is exposed as a map keyed by (year, month). The motionDataReceived
 * overloads receive values from ICalendar2ViewModelObservers.
 */
package com.melsario.myzoneble.features.calendar.view_model

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.github.mikephil.charting.data.BarData
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.Retrofit.calendar2.Move
import com.melsario.myzoneble.features.calendar.adapters.MoveChangeListener
import com.melsario.myzoneble.features.calendar.adapters.MovePhotoCallback
import com.melsario.myzoneble.features.calendar.adapters.MovesCallback
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonth
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDate
import com.melsario.myzoneble.features.mz_motion.db.MotionForMonth
import com.melsario.myzoneble.features.mz_motion.db.MotionForYear
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult

interface ICalendar2ViewModel2 {
    fun setUserGuid(context: Context, userGuid: String)

    fun openCalendarDialog()

    /**
     * This check is for the calendar dialog; dateSelectable further down is a separate check that
     * takes the same day-of-month argument.
     */
    fun calendarDateSelectable(dayOfMonth: Int): Boolean

    fun calendarDialogPreviousMonth()

    fun calendarDialogNextMonth()

    fun closeCalendarDialog()

    fun previousMonthSelected()

    fun previousYearSelected()

    fun nextMonthSelected()

    fun nextYearSelected()

    fun dateSelectable(dayOfMonth: Int): Boolean

    fun selectCalendarDialogDay(dayOfMonth: Int)

    fun getBarChartData(guid: String, movesCallback: MovesCallback)

    fun isDisplayDate(dateArguments: Bundle): Boolean

    fun deletePhoto(moveGuid: String, timestamp: Int)

    /**
     * Nullable and writable, so a caller can set or clear the target that photo results are
     * reported to.
     */
    var movePhotoCallback: MovePhotoCallback?

    fun setToAddMovePhoto(moveGuid: String, timestamp: Int)

    fun onPickedPhoto(result: PhotoPickerResult)

    /**
     * Each add has a matching remove. The remove call must get the same Observer instance, which
     * the fixed instances from Calendar2Observers provide.
     */
    fun addDateSelectedObserver(observer: Observer<Calendar2SelectedDate?>)

    fun addMovesAndImagesObserver(observer: Observer<Calender2MovesAndImages?>)

    fun addHourlyMotionObserver(observer: Observer<BarData?>)

    fun addMepsMotionObserver(observer: Observer<Calendar2MepsMotion?>)

    fun removeDateSelectedObserver(observer: Observer<Calendar2SelectedDate?>)

    fun removeMovesAndImagesObserver(observer: Observer<Calender2MovesAndImages?>)

    fun removeHourlyMotionObserver(observer: Observer<BarData?>)

    fun removeMepsMotionObserver(observer: Observer<Calendar2MepsMotion?>)

    fun newMonthSelected(index: Int, dateArguments: Bundle)

    fun newDaySelected(index: Int, dateArguments: Bundle)

    fun changeToMonthly()

    fun changeToDaily()

    fun addCalendarMonthObserver(observer: Observer<CalendarMonth?>)

    fun removeCalendarMonthObserver(observer: Observer<CalendarMonth?>)

    /**
     * Calendar2ViewModelObservers calls this for each non-null monthly motion value; the overload
     * below handles yearly values.
     */
    fun motionDataReceived(motionForMonth: MotionForMonth)

    fun motionDataReceived(motionForYear: MotionForYear)

    fun onStop()

    /**
     * The result is reported only through callbacks: success takes no value, and error receives a
     * message string.
     */
    fun downloadMoveSummary(
        moveGuid: String,
        me: Boolean,
        success: () -> Unit,
        error: (String) -> Unit
    )

    fun openFoodshotSummary(
        mainActivity: MainActivity,
        imageGuid: String,
        imageUrl: String
    )

    fun renameMove(move: Move, newName: String?, moveChangeListener: MoveChangeListener)

    /**
     * day defaults to -1 when omitted. Calling refresh() with no arguments resolves to the
     * no-argument overload below, because displayDaily has no default value.
     */
    fun refresh(displayDaily: Boolean, day: Int = -1)

    fun getInitialData()

    /**
     * FragmentCalendar3's months: each of these makes (year, month) the selectedMonth and posts it,
     * once built, in calendarMonthsLiveData under that key.
     */
    fun getInitialCalendarMonth()

    fun getPreviousCalendarMonth()

    fun getNextCalendarMonth()

    /**
     * Drops every cache and builds selectedMonth again.
     */
    fun refresh()

    /**
     * Keys use the same (year, month) pair form as selectedMonth, so the built month can be looked
     * up with selectedMonth as the key.
     */
    val calendarMonthsLiveData: LiveData<Map<Pair<Int, Int>, CalendarMonth>>

    /**
     * Read-only to callers; only the month navigation methods above are described as changing it.
     */
    val selectedMonth: Pair<Int, Int>

    var myProfile: Boolean
}
