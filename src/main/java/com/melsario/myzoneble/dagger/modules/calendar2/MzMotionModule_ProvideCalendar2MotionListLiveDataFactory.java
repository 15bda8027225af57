/*
 * Supplies a Calendar2MotionListLiveData by calling
 * MzMotionModule.provideCalendar2MotionListLiveData, with get forwarding to provideInstance and
 * then to proxyProvideCalendar2MotionListLiveData.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzMotionModule_ProvideCalendar2MotionListLiveDataFactory implements Factory<Calendar2MotionListLiveData> {
  private final MzMotionModule module;

  public MzMotionModule_ProvideCalendar2MotionListLiveDataFactory(MzMotionModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again, because the factory holds only the module reference and
   * no value it returned before.
   */
  @Override
  public Calendar2MotionListLiveData get() {
    return provideInstance(module);
  }

  public static Calendar2MotionListLiveData provideInstance(MzMotionModule module) {
    return proxyProvideCalendar2MotionListLiveData(module);
  }

  public static MzMotionModule_ProvideCalendar2MotionListLiveDataFactory create(
      MzMotionModule module) {
    return new MzMotionModule_ProvideCalendar2MotionListLiveDataFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static Calendar2MotionListLiveData proxyProvideCalendar2MotionListLiveData(
      MzMotionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalendar2MotionListLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
