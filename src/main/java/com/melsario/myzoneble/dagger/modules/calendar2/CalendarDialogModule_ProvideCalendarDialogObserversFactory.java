/*
 * Provides ICalendarDialogObservers by asking a held CalendarDialogModule, whereas the factories
 * above hold a Calendar2Module. get() goes through provideInstance and the null-checking proxy
 * method.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog_calendar.ICalendarDialogObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarDialogModule_ProvideCalendarDialogObserversFactory implements Factory<ICalendarDialogObservers> {
    /**
     * Set once at construction and never replaced. It is the only state, and it is not checked for
     * null until the proxy method calls on it.
     */
    private final CalendarDialogModule module;

    public CalendarDialogModule_ProvideCalendarDialogObserversFactory(CalendarDialogModule module) {
        this.module = module;
    }

    @Override
    public ICalendarDialogObservers get() {
        return provideInstance(module);
    }

    public static ICalendarDialogObservers provideInstance(CalendarDialogModule module) {
        return proxyProvideCalendarDialogObservers(module);
    }

    public static CalendarDialogModule_ProvideCalendarDialogObserversFactory create(CalendarDialogModule module) {
        return new CalendarDialogModule_ProvideCalendarDialogObserversFactory(module);
    }

    public static ICalendarDialogObservers proxyProvideCalendarDialogObservers(CalendarDialogModule instance) {
        return Preconditions.checkNotNull(instance.provideCalendarDialogObservers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
