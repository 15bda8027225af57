/*
 * Forwards calendar month updates to the dialog view: one shared Observer passes each non-null
 * CalendarMonth to displayMonth and ignores nulls.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import androidx.lifecycle.Observer

class CalendarDialogObservers: ICalendarDialogObservers {

    /**
     * Must be set by attachView before a non-null month arrives, or reading it throws.
     */
    private lateinit var view: ICalendarDialogView

    private val calendarMonthObserver = object : Observer<CalendarMonth?> {
        override fun onChanged(calendarMonth: CalendarMonth?) {
            calendarMonth?.let {
                view.displayMonth(it)
            }
        }
    }

    override fun attachView(calendarDialogView: ICalendarDialogView) {
        this.view = calendarDialogView
    }

    override fun calendarMonthObserver(): Observer<CalendarMonth?> {
        return calendarMonthObserver
    }
}
