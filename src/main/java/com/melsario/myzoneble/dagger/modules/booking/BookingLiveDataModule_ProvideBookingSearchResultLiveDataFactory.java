/*
 * Hands out BookingSearchResultLiveData objects as a Dagger Factory: get passes the held
 * BookingLiveDataModule to provideInstance, which reaches the module's provide method through the
 * static proxy.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory implements Factory<BookingSearchResultLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingSearchResultLiveData get() {
    // No caching happens here, so each call asks the module again; whether callers share one
    // object depends on what provideBookingSearchResultLiveData returns.
    return provideInstance(module);
  }

  public static BookingSearchResultLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingSearchResultLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory(module);
  }

  public static BookingSearchResultLiveData proxyProvideBookingSearchResultLiveData(
      BookingLiveDataModule instance) {
    // A null return throws NullPointerException carrying this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideBookingSearchResultLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
