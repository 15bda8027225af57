/*
 * Gives Dagger a BookingSelectedClassLiveData taken from
 * BookingLiveDataModuleApp.provideBookingSelectedClassLiveData. get() passes the held module down
 * through provideInstance to the proxy, and the proxy enforces a non-null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory implements Factory<BookingSelectedClassLiveData> {
  /**
   * Immutable reference; the factory holds no other state.
   */
  private final BookingLiveDataModuleApp module;

  public BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory(
      BookingLiveDataModuleApp module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again, because the factory caches nothing.
   */
  @Override
  public BookingSelectedClassLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static route for callers that hold the module but no factory.
   */
  public static BookingSelectedClassLiveData provideInstance(BookingLiveDataModuleApp module) {
    return proxyProvideBookingSelectedClassLiveData(module);
  }

  public static BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory create(
      BookingLiveDataModuleApp module) {
    return new BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory(module);
  }

  public static BookingSelectedClassLiveData proxyProvideBookingSelectedClassLiveData(
      BookingLiveDataModuleApp instance) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBookingSelectedClassLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
