/*
 * Turns BookingLiveDataModule.provideBookingUserCreditsLiveData into a Dagger Factory, routing get
 * through provideInstance to a static proxy that performs the call and the null check.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingUserCreditsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory implements Factory<BookingUserCreditsLiveData> {
  private final BookingLiveDataModule module;

  /**
   * Only stores the module; no provide call happens until get.
   */
  public BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingUserCreditsLiveData get() {
    // Each call runs the module method again; the factory keeps no copy of the previous result.
    return provideInstance(module);
  }

  public static BookingUserCreditsLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingUserCreditsLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory(module);
  }

  public static BookingUserCreditsLiveData proxyProvideBookingUserCreditsLiveData(
      BookingLiveDataModule instance) {
    // Null from the module raises NullPointerException here with the given message.
    return Preconditions.checkNotNull(instance.provideBookingUserCreditsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
