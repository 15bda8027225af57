/*
 * Implemented by the calendar dialog to draw one CalendarMonth it is given.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

interface ICalendarDialogView {

    fun displayMonth(calendarMonth: CalendarMonth)
}
