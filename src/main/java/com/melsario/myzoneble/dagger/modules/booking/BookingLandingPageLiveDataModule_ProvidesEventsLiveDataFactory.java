/*
 * Delivers BookingEventsLiveData by calling providesEventsLiveData on a
 * BookingLandingPageLiveDataModule. The factory only stores the module; each get() runs
 * provideInstance and then the proxy, and the proxy rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory implements Factory<BookingEventsLiveData> {
  /**
   * The only state; it is fixed at construction.
   */
  private final BookingLandingPageLiveDataModule module;

  public BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory(
      BookingLandingPageLiveDataModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method anew, with no caching in this factory.
   */
  @Override
  public BookingEventsLiveData get() {
    return provideInstance(module);
  }

  public static BookingEventsLiveData provideInstance(BookingLandingPageLiveDataModule module) {
    return proxyProvidesEventsLiveData(module);
  }

  public static BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory create(
      BookingLandingPageLiveDataModule module) {
    return new BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory(module);
  }

  public static BookingEventsLiveData proxyProvidesEventsLiveData(
      BookingLandingPageLiveDataModule instance) {
    // Throws NullPointerException with this message when the module gives back null.
    return Preconditions.checkNotNull(
        instance.providesEventsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
