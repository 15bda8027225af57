/*
 * Supplies ICalendar2ViewModelObservers from the held Calendar2Module. Each get() passes through
 * provideInstance to the proxy, which calls provideCalendar2ViewModelObservers and throws on a
 * null result.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModelObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2ViewModelObserversFactory implements Factory<ICalendar2ViewModelObservers> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2ViewModelObserversFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public ICalendar2ViewModelObservers get() {
        return provideInstance(module);
    }

    /**
     * Static and stateless, so code holding only a module can obtain a checked observers instance.
     * Each call asks the module again rather than reusing an earlier result.
     */
    public static ICalendar2ViewModelObservers provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2ViewModelObservers(module);
    }

    public static Calendar2Module_ProvideCalendar2ViewModelObserversFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2ViewModelObserversFactory(module);
    }

    public static ICalendar2ViewModelObservers proxyProvideCalendar2ViewModelObservers(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2ViewModelObservers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
