/*
 * Callbacks for the calendar, refresh and sync buttons of the top bar.
 */
package com.melsario.myzoneble.features.calendar

interface BarCalendar2ClickListener {

    fun calendarClicked()

    fun refreshClicked()

    fun syncClicked()

}
