/*
 * Hands out BookingCoachPageDisplayLiveData from a BookingLiveDataModule on request. get()
 * forwards the stored module to provideInstance, which calls the proxy; the proxy runs
 * provideBookingCoachPageDisplayLiveData and rejects null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory implements Factory<BookingCoachPageDisplayLiveData> {
  /**
   * Fixed module instance that every lookup goes through.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * No caching in this factory: the module method is called each time.
   */
  @Override
  public BookingCoachPageDisplayLiveData get() {
    return provideInstance(module);
  }

  public static BookingCoachPageDisplayLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingCoachPageDisplayLiveData(module);
  }

  /**
   * Static builder that stores the module and does nothing else.
   */
  public static BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory(module);
  }

  public static BookingCoachPageDisplayLiveData proxyProvideBookingCoachPageDisplayLiveData(
      BookingLiveDataModule instance) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBookingCoachPageDisplayLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
