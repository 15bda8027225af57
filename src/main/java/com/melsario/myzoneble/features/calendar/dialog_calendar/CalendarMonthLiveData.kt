/*
 * Typed LoggableLiveData that holds the current CalendarMonth for the calendar dialog.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import com.melsario.myzoneble.Utils.LoggableLiveData

class CalendarMonthLiveData: LoggableLiveData<CalendarMonth>()
