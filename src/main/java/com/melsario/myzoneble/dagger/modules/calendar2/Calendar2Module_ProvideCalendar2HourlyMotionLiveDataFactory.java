/*
 * Supplies Calendar2HourlyMotionLiveData objects on request by asking a held Calendar2Module for
 * one. Each call runs get(), then provideInstance, then the proxy method, which calls the module
 * and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2HourlyMotionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory implements Factory<Calendar2HourlyMotionLiveData> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public Calendar2HourlyMotionLiveData get() {
        return provideInstance(module);
    }

    public static Calendar2HourlyMotionLiveData provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2HourlyMotionLiveData(module);
    }

    public static Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory(module);
    }

    /**
     * Throws a NullPointerException carrying the message below if the module method returns null,
     * so callers of get() never receive null. Nothing is cached, so each call asks the module
     * again.
     */
    public static Calendar2HourlyMotionLiveData proxyProvideCalendar2HourlyMotionLiveData(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2HourlyMotionLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
