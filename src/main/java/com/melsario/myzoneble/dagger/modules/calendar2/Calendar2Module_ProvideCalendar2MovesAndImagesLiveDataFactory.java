/*
 * Wraps one Calendar2Module so that Calendar2MovesAndImagesLiveData can be obtained through the
 * Factory interface, and so through javax.inject.Provider. Every get() reaches the module's
 * provide method via provideInstance and the proxy method.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2MovesAndImagesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory implements Factory<Calendar2MovesAndImagesLiveData> {
    /**
     * Set once in the constructor without a null check. A null module only shows up later, as a
     * NullPointerException when the proxy method calls on it.
     */
    private final Calendar2Module module;

    public Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory(Calendar2Module module) {
        this.module = module;
    }

    @Override
    public Calendar2MovesAndImagesLiveData get() {
        return provideInstance(module);
    }

    public static Calendar2MovesAndImagesLiveData provideInstance(Calendar2Module module) {
        return proxyProvideCalendar2MovesAndImagesLiveData(module);
    }

    public static Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory create(Calendar2Module module) {
        return new Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory(module);
    }

    /**
     * A null return from the module is turned into an exception here rather than passed on to the
     * caller.
     */
    public static Calendar2MovesAndImagesLiveData proxyProvideCalendar2MovesAndImagesLiveData(Calendar2Module instance) {
        return Preconditions.checkNotNull(instance.provideCalendar2MovesAndImagesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
