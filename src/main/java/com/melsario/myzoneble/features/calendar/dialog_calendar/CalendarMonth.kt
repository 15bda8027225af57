package com.melsario.myzoneble.features.calendar.dialog_calendar

import com.example.zones.Zones

/**
 * One month of the calendar dialog, as passed to displayMonth.
 */
data class CalendarMonth(val monthDays: Int,
                         val monthStartDay: Int,
                         val displayDate: String,
                         val lastDate: Boolean,
                         val moveDays: HashMap<Int, Zones>
                         )
