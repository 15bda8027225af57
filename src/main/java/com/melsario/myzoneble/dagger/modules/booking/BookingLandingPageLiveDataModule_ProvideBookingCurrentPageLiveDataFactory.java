/*
 * Supplies BookingCurrentPageLiveData to Dagger by calling provideBookingCurrentPageLiveData on a
 * BookingLandingPageLiveDataModule. The instance get() and the static provideInstance both lead to
 * the proxy method, which checks that the module did not return null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory implements Factory<BookingCurrentPageLiveData> {
  /**
   * Module instance kept for the life of the factory; every get() calls back into it.
   */
  private final BookingLandingPageLiveDataModule module;

  public BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory(
      BookingLandingPageLiveDataModule module) {
    this.module = module;
  }

  /**
   * No result is cached here, so each call runs the module method again.
   */
  @Override
  public BookingCurrentPageLiveData get() {
    return provideInstance(module);
  }

  public static BookingCurrentPageLiveData provideInstance(
      BookingLandingPageLiveDataModule module) {
    return proxyProvideBookingCurrentPageLiveData(module);
  }

  /**
   * Static builder used when wiring the graph; it only wraps the module and calls nothing on it
   * yet.
   */
  public static BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory create(
      BookingLandingPageLiveDataModule module) {
    return new BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory(module);
  }

  public static BookingCurrentPageLiveData proxyProvideBookingCurrentPageLiveData(
      BookingLandingPageLiveDataModule instance) {
    // If the module returns null, Dagger's check throws NullPointerException with the message
    // below, so a null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideBookingCurrentPageLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
