/*
 * Hands BookingSearchListLiveData to Dagger by calling provideBookingSearchListLiveData on a
 * BookingLiveDataModule. get() and the static provideInstance both go through the proxy, which
 * throws on a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory implements Factory<BookingSearchListLiveData> {
  /**
   * The only state: a final module reference used for every call.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again instead of keeping an earlier value.
   */
  @Override
  public BookingSearchListLiveData get() {
    return provideInstance(module);
  }

  public static BookingSearchListLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingSearchListLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory(module);
  }

  public static BookingSearchListLiveData proxyProvideBookingSearchListLiveData(
      BookingLiveDataModule instance) {
    // If the module returns null, NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideBookingSearchListLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
