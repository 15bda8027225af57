/*
 * The display operations a calendar screen exposes to its observers. removeHourlyMotionChart is
 * called instead of displayHourlyMotion when the chart data is null.
 */
package com.melsario.myzoneble.features.calendar.view

import com.github.mikephil.charting.data.BarData
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion

interface ICalendar2View {

    fun displaySelectedDate(dateSelector: String, lastDate: Boolean)

    fun displayMovesAndImages(movesAndImages: Calender2MovesAndImages)

    fun removeHourlyMotionChart()

    fun displayHourlyMotion(motionBarData: BarData)

    fun displayMepsAndMotion(mepsMotion: Calendar2MepsMotion)
}
