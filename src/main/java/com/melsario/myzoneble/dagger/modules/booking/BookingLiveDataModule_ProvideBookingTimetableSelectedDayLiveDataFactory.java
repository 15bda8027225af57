/*
 * Feeds BookingTimetableSelectedDayLiveData into dependency injection by calling the stored
 * BookingLiveDataModule each time a value is requested and refusing a null answer.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state beyond the module reference, so a single factory can serve any number of get
 * calls.
 */
public final class BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory implements Factory<BookingTimetableSelectedDayLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingTimetableSelectedDayLiveData get() {
    // Returns whatever the module gives back on this call; nothing is stored between calls, so
    // sharing one selected-day object relies on the module method.
    return provideInstance(module);
  }

  public static BookingTimetableSelectedDayLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingTimetableSelectedDayLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory(module);
  }

  public static BookingTimetableSelectedDayLiveData proxyProvideBookingTimetableSelectedDayLiveData(
      BookingLiveDataModule instance) {
    return Preconditions.checkNotNull(instance.provideBookingTimetableSelectedDayLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
