/*
 * Supplies the calendar dialog's observer helper as one instance per @Calendar2Scope component,
 * bound to its interface so callers depend only on ICalendarDialogObservers.
 */
package com.melsario.myzoneble.dagger.modules.calendar2

import com.melsario.myzoneble.dagger.scopes.Calendar2Scope
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarDialogObservers
import com.melsario.myzoneble.features.calendar.dialog_calendar.ICalendarDialogObservers

import dagger.Module
import dagger.Provides

@Module
class CalendarDialogModule {

    @Provides
    @Calendar2Scope
    fun provideCalendarDialogObservers(): ICalendarDialogObservers {
        return CalendarDialogObservers()
    }

}
