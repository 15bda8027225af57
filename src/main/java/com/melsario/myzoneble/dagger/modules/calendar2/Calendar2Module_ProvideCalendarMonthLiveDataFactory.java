/*
 * Returns CalendarMonthLiveData on demand by calling provideCalendarMonthLiveData on the
 * Calendar2Module given at construction. A null result is turned into an exception.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonthLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendarMonthLiveDataFactory implements Factory<CalendarMonthLiveData> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendarMonthLiveDataFactory(Calendar2Module module) {
        this.module = module;
    }

    /**
     * No value is remembered between calls, and every get() reaches the module afresh. Any sharing
     * of one CalendarMonthLiveData across users therefore depends on the module.
     */
    @Override
    public CalendarMonthLiveData get() {
        return provideInstance(module);
    }

    public static CalendarMonthLiveData provideInstance(Calendar2Module module) {
        return proxyProvideCalendarMonthLiveData(module);
    }

    public static Calendar2Module_ProvideCalendarMonthLiveDataFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendarMonthLiveDataFactory(module);
    }

    public static CalendarMonthLiveData proxyProvideCalendarMonthLiveData(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendarMonthLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
