/*
 * Provides BookingCoachListLiveData by calling provideBookingCoachListLiveData on a
 * BookingLiveDataModule. get() and the static provideInstance end at the proxy, which checks the
 * result for null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory implements Factory<BookingCoachListLiveData> {
  /**
   * The single field, set at construction and final.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again instead of reusing an earlier result.
   */
  @Override
  public BookingCoachListLiveData get() {
    return provideInstance(module);
  }

  public static BookingCoachListLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingCoachListLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory(module);
  }

  public static BookingCoachListLiveData proxyProvideBookingCoachListLiveData(
      BookingLiveDataModule instance) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideBookingCoachListLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
