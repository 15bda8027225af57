/*
 * Provides BookingSelectedClassDisplayLiveData from a BookingLiveDataModuleApp. Requests through
 * get() go to provideInstance and then to the proxy, which calls
 * provideBookingSelectedClassDisplayLiveData and refuses a null value.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory implements Factory<BookingSelectedClassDisplayLiveData> {
  /**
   * Module kept from construction onward and used on every lookup.
   */
  private final BookingLiveDataModuleApp module;

  public BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory(
      BookingLiveDataModuleApp module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so the module method runs each time this is called.
   */
  @Override
  public BookingSelectedClassDisplayLiveData get() {
    return provideInstance(module);
  }

  public static BookingSelectedClassDisplayLiveData provideInstance(
      BookingLiveDataModuleApp module) {
    return proxyProvideBookingSelectedClassDisplayLiveData(module);
  }

  /**
   * Creates the factory around the module without calling the module.
   */
  public static BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory create(
      BookingLiveDataModuleApp module) {
    return new BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory(module);
  }

  public static BookingSelectedClassDisplayLiveData proxyProvideBookingSelectedClassDisplayLiveData(
      BookingLiveDataModuleApp instance) {
    // Dagger's null check throws NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        instance.provideBookingSelectedClassDisplayLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
