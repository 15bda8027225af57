/*
 * Lets a dialog view attach itself and get the Observer that feeds it months.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import androidx.lifecycle.Observer

interface ICalendarDialogObservers {

    fun attachView(calendarDialogView: ICalendarDialogView)

    fun calendarMonthObserver(): Observer<CalendarMonth?>
}
