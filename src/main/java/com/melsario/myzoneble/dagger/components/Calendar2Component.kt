/*
 * Builds the calendar feature graph from four modules (calendar, move dialog, image dialog and
 * calendar dialog) on top of AppComponent. It members-injects two calendar fragments and the
 * calendar dialog under Calendar2Scope. Those three targets share scope-marked objects only when
 * they are injected from the same component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module
import com.melsario.myzoneble.dagger.modules.calendar2.CalendarDialogModule
import com.melsario.myzoneble.dagger.modules.calendar2.ImageDialogModule
import com.melsario.myzoneble.dagger.modules.calendar2.MoveDialogModule
import com.melsario.myzoneble.dagger.scopes.Calendar2Scope
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarDialog
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3

import dagger.Component

@Calendar2Scope
@Component(modules = [
    Calendar2Module::class,
    MoveDialogModule::class,
    ImageDialogModule::class,
    CalendarDialogModule::class], dependencies = [AppComponent::class])
interface Calendar2Component {
    fun inject(fragmentCalendar2: FragmentCalendar2)
    fun inject(calendarDialog: CalendarDialog)
    fun inject(fragmentCalendar3: FragmentCalendar3)
}
