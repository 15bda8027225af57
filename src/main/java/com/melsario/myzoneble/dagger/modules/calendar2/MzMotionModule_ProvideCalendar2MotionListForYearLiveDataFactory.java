/*
 * Supplies a Calendar2MotionListForYearLiveData by calling
 * MzMotionModule.provideCalendar2MotionListForYearLiveData, routed through get, provideInstance
 * and a proxy method that checks for null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListForYearLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory implements Factory<Calendar2MotionListForYearLiveData> {
  /**
   * This is the module whose provide method is invoked. It is stored without a null check, so a
   * null module surfaces only as a NullPointerException on the first get.
   */
  private final MzMotionModule module;

  public MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory(MzMotionModule module) {
    this.module = module;
  }

  @Override
  public Calendar2MotionListForYearLiveData get() {
    return provideInstance(module);
  }

  public static Calendar2MotionListForYearLiveData provideInstance(MzMotionModule module) {
    return proxyProvideCalendar2MotionListForYearLiveData(module);
  }

  public static MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory create(MzMotionModule module) {
    return new MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory(module);
  }

  public static Calendar2MotionListForYearLiveData proxyProvideCalendar2MotionListForYearLiveData(MzMotionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalendar2MotionListForYearLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
