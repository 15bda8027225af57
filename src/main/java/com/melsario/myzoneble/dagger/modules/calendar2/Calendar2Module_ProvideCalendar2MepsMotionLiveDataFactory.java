/*
 * Hands out Calendar2MepsMotionLiveData instances by calling the provide method of the
 * Calendar2Module it was built with. It holds no state besides that module reference.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory implements Factory<Calendar2MepsMotionLiveData> {
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public Calendar2MepsMotionLiveData get() {
        // Goes through the static provideInstance, so the same lookup is also reachable without a
        // factory object. No instance is kept here, so repeat calls ask the module again and
        // return whatever it gives.
        return provideInstance(module);
    }

    public static Calendar2MepsMotionLiveData provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2MepsMotionLiveData(module);
    }

    public static Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory(module);
    }

    public static Calendar2MepsMotionLiveData proxyProvideCalendar2MepsMotionLiveData(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2MepsMotionLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
