package com.melsario.myzoneble.features.calendar.dialog_calendar

import com.example.zones.Zones
import com.github.mikephil.charting.data.BarData

/**
 * One month of the calendar dialog, as passed to displayMonth. FragmentCalendar3 also reads the
 * month's year and number, each day's moves (index day - 1) and the hourly motion chart by day.
 */
data class CalendarMonth(val monthDays: Int,
                         val monthStartDay: Int,
                         val displayDate: String,
                         val lastDate: Boolean,
                         val moveDays: HashMap<Int, Zones>,
                         val year: Int = 0,
                         val monthOfYear: Int = 0,
                         val movesOnDay: List<DayMoves> = listOf(),
                         val motionDays: Map<Int, BarData> = mapOf()
                         )
