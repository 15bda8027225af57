/*
 * Provides BookingTimetableOpenBookLiveData on demand: each get call reads the stored module and
 * goes through the static proxy, which calls provideBookingTimetableOpenBookLiveData and checks
 * its result for null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingTimetableOpenBookLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory implements Factory<BookingTimetableOpenBookLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingTimetableOpenBookLiveData get() {
    return provideInstance(module);
  }

  public static BookingTimetableOpenBookLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingTimetableOpenBookLiveData(module);
  }

  /**
   * create and the public constructor build the same object; create is the static form.
   */
  public static BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory(module);
  }

  public static BookingTimetableOpenBookLiveData proxyProvideBookingTimetableOpenBookLiveData(
      BookingLiveDataModule instance) {
    // Because the check runs on every call, a module that returns null only sometimes fails only
    // on those calls.
    return Preconditions.checkNotNull(instance.provideBookingTimetableOpenBookLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
