/*
 * Builds a CalendarDialog bound to a view model; Java sees it as CalendarDialogKt.
 */
@file:JvmName("CalendarDialogKt")

package com.melsario.myzoneble.features.calendar.dialog_calendar

import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2

fun getCalendarDialog(calendar2ViewModel: ICalendar2ViewModel2): CalendarDialog = CalendarDialog(calendar2ViewModel)
