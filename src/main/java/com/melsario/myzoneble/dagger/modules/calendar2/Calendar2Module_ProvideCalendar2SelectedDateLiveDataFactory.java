/*
 * Obtains Calendar2SelectedDateLiveData from a held Calendar2Module each time get() is called. It
 * keeps no cache of its own and checks that what the module returns is not null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDateLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory implements Factory<Calendar2SelectedDateLiveData> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public Calendar2SelectedDateLiveData get() {
        return provideInstance(module);
    }

    public static Calendar2SelectedDateLiveData provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2SelectedDateLiveData(module);
    }

    public static Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory(module);
    }

    /**
     * Static, so the same checked call can be made with only a module instance. If
     * provideCalendar2SelectedDateLiveData returns null this throws with the message shown, and
     * the value is never handed back.
     */
    public static Calendar2SelectedDateLiveData proxyProvideCalendar2SelectedDateLiveData(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2SelectedDateLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
