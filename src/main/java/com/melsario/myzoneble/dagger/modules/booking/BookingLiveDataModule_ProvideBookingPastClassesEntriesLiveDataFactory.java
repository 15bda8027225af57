/*
 * Provides BookingPastClassesEntriesLiveData from a BookingLiveDataModule. get() hands the stored
 * module through provideInstance to the proxy, which calls
 * provideBookingPastClassesEntriesLiveData and throws if the result is null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory implements Factory<BookingPastClassesEntriesLiveData> {
  /**
   * Set once in the constructor; the factory holds nothing else.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * The module method is called again on each request; nothing is cached here.
   */
  @Override
  public BookingPastClassesEntriesLiveData get() {
    return provideInstance(module);
  }

  public static BookingPastClassesEntriesLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingPastClassesEntriesLiveData(module);
  }

  /**
   * Stores the module only; the module is not called until get().
   */
  public static BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory(module);
  }

  public static BookingPastClassesEntriesLiveData proxyProvideBookingPastClassesEntriesLiveData(
      BookingLiveDataModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBookingPastClassesEntriesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
