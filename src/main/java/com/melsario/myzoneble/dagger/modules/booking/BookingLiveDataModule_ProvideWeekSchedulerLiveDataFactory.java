/*
 * Hands WeekSchedulerLiveData to Dagger by delegating each get() to the held
 * BookingLiveDataModule. The instance path and the static provideInstance path both end in the
 * proxy method, which rejects null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory implements Factory<WeekSchedulerLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public WeekSchedulerLiveData get() {
    // The module method runs again on every call, because this factory keeps no instance of its
    // own.
    return provideInstance(module);
  }

  public static WeekSchedulerLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideWeekSchedulerLiveData(module);
  }

  public static BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory(module);
  }

  public static WeekSchedulerLiveData proxyProvideWeekSchedulerLiveData(
      BookingLiveDataModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideWeekSchedulerLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
