/*
 * Delivers BookingLandingPageCounterLiveData by calling provideBookingLandingPageCounterLiveData
 * on a BookingLiveDataModule. get() uses the stored module and goes through provideInstance, then
 * the proxy, and the proxy makes sure the value is not null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory implements Factory<BookingLandingPageCounterLiveData> {
  /**
   * Module held for the factory's lifetime and used by every lookup.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on every call; this factory keeps no copy.
   */
  @Override
  public BookingLandingPageCounterLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static path needing only a module, with no factory object.
   */
  public static BookingLandingPageCounterLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingLandingPageCounterLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory(module);
  }

  public static BookingLandingPageCounterLiveData proxyProvideBookingLandingPageCounterLiveData(
      BookingLiveDataModule instance) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBookingLandingPageCounterLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
