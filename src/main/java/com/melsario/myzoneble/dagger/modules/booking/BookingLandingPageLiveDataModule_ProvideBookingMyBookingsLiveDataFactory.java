/*
 * Hands BookingMyBookingsLiveData to Dagger by asking BookingLandingPageLiveDataModule for it on
 * each request. get() passes the stored module to provideInstance, which goes through the proxy so
 * a null from the module fails fast.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory implements Factory<BookingMyBookingsLiveData> {
  /**
   * Set once in the constructor and never replaced; all lookups go through this module.
   */
  private final BookingLandingPageLiveDataModule module;

  public BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory(
      BookingLandingPageLiveDataModule module) {
    this.module = module;
  }

  /**
   * Keeps no value of its own: every call reaches provideBookingMyBookingsLiveData again.
   */
  @Override
  public BookingMyBookingsLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static path that needs no factory object, only the module.
   */
  public static BookingMyBookingsLiveData provideInstance(BookingLandingPageLiveDataModule module) {
    return proxyProvideBookingMyBookingsLiveData(module);
  }

  public static BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory create(
      BookingLandingPageLiveDataModule module) {
    return new BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory(module);
  }

  public static BookingMyBookingsLiveData proxyProvideBookingMyBookingsLiveData(
      BookingLandingPageLiveDataModule instance) {
    // A null return from the module throws NullPointerException here, carrying the message shown.
    return Preconditions.checkNotNull(
        instance.provideBookingMyBookingsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
