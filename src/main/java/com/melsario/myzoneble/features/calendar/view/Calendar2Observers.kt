/*
 * Forwards calendar LiveData updates to a screen. attachView stores the ICalendar2View, and each
 * accessor returns one fixed Observer that calls the matching display method on that view.
 * attachView must run before any observer fires, because reading the unset lateinit view throws.
 * Each accessor returns the same instance on every call, so a caller can later remove exactly the
 * observer it added.
 */
package com.melsario.myzoneble.features.calendar.view

import androidx.lifecycle.Observer

import com.github.mikephil.charting.data.BarData
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDate

class Calendar2Observers : ICalendar2Observers {

    override fun attachView(calendarView: ICalendar2View) {
        view = calendarView
    }

    /**
     * Only attachView sets this, and every observer below reads it when an update arrives.
     */
    lateinit var view: ICalendar2View

    override fun selectedDateObserver(): Observer<Calendar2SelectedDate?> {
        return selectedDateObserver
    }

    override fun movesAndImagesObserver(): Observer<Calender2MovesAndImages?> {
        return movesAndImagesObserver
    }

    override fun hourlyMotionBarChartDataObserver(): Observer<BarData?> {
        return hourlyMotionBarChartDataObserver
    }

    override fun mepsAndMotionObserver(): Observer<Calendar2MepsMotion?> {
        return mepsAndMotionObserver
    }

    private val selectedDateObserver = object : Observer<Calendar2SelectedDate?> {
        override fun onChanged(t: Calendar2SelectedDate?) {
            // A null update still reaches the view, as an empty selector string with lastDate
            // false.
            view.displaySelectedDate(t?.dateSelector ?: "", t?.lastDate ?: false)
        }
    }

    private val movesAndImagesObserver = object : Observer<Calender2MovesAndImages?> {
        override fun onChanged(value: Calender2MovesAndImages?) {
            // Null updates are skipped, so the view keeps showing whatever it had.
            value?.let {
                view.displayMovesAndImages(it)
            }
        }
    }

    private val hourlyMotionBarChartDataObserver = object : Observer<BarData?> {
        override fun onChanged(value: BarData?) {
            // Null is handled here rather than skipped: a null chart update removes the hourly
            // chart from the view.
            value?.let {
                view.displayHourlyMotion(it)
            } ?: run {
                view.removeHourlyMotionChart()
            }
        }
    }

    private val mepsAndMotionObserver = object : Observer<Calendar2MepsMotion?> {
        override fun onChanged(value: Calendar2MepsMotion?) {
            // Null updates are ignored.
            value?.let {
                view.displayMepsAndMotion(it)
            }
        }
    }

}
