/*
 * Produces ICalendar2Observers on demand from the Calendar2Module it holds. get() is routed
 * through provideInstance to the proxy method, which calls the module and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.view.ICalendar2Observers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2ObserversFactory implements Factory<ICalendar2Observers> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2ObserversFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public ICalendar2Observers get() {
        return provideInstance(module);
    }

    public static ICalendar2Observers provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2Observers(module);
    }

    /**
     * Static creation point with the same effect as the public constructor. It stores the module
     * without calling it, so no observers object exists until get() runs.
     */
    public static Calendar2Module_ProvideCalendar2ObserversFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2ObserversFactory(module);
    }

    public static ICalendar2Observers proxyProvideCalendar2Observers(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2Observers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
