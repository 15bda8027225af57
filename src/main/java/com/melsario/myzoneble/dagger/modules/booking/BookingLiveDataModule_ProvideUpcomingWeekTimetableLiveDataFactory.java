/*
 * Provides UpcomingWeekTimetableLiveData through Dagger's Factory interface, so each get invokes
 * BookingLiveDataModule.provideUpcomingWeekTimetableLiveData via provideInstance and the static
 * proxy.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory implements Factory<UpcomingWeekTimetableLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public UpcomingWeekTimetableLiveData get() {
    return provideInstance(module);
  }

  public static UpcomingWeekTimetableLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideUpcomingWeekTimetableLiveData(module);
  }

  /**
   * Equivalent to the constructor; the static form lets callers build the factory from a module
   * reference alone.
   */
  public static BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory(module);
  }

  public static UpcomingWeekTimetableLiveData proxyProvideUpcomingWeekTimetableLiveData(
      BookingLiveDataModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // missing timetable object fails at the point of request.
    return Preconditions.checkNotNull(instance.provideUpcomingWeekTimetableLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
