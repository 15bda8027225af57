/*
 * The contract for relaying calendar updates to a view. attachView supplies the target, and each
 * other method returns an Observer whose type matches one of ICalendar2ViewModel2's add and remove
 * observer methods.
 */
package com.melsario.myzoneble.features.calendar.view

import androidx.lifecycle.Observer

import com.github.mikephil.charting.data.BarData
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDate

interface ICalendar2Observers {
    fun attachView(calendarView: ICalendar2View)

    fun selectedDateObserver(): Observer<Calendar2SelectedDate?>

    fun movesAndImagesObserver(): Observer<Calender2MovesAndImages?>

    fun hourlyMotionBarChartDataObserver(): Observer<BarData?>

    fun mepsAndMotionObserver(): Observer<Calendar2MepsMotion?>
}
