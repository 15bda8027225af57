/*
 * Wraps BookingLiveDataModule's timetable provider as a Factory for BookingTimetableLiveData; get,
 * provideInstance and the proxy form one chain that ends in the module method.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory implements Factory<BookingTimetableLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingTimetableLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static so code holding only a module can get the value without creating a factory; it adds
   * nothing beyond the proxy call.
   */
  public static BookingTimetableLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingTimetableLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory(module);
  }

  public static BookingTimetableLiveData proxyProvideBookingTimetableLiveData(
      BookingLiveDataModule instance) {
    // Rejects a null result from the module with a NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.provideBookingTimetableLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
