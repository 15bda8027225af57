/*
 * Supplies BookingNoCachedDataLiveData from a BookingLiveDataModule. get() forwards the module to
 * provideInstance and on to the proxy, which runs provideBookingNoCachedDataLiveData and rejects a
 * null value.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory implements Factory<BookingNoCachedDataLiveData> {
  /**
   * Single final field, assigned in the constructor.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, since nothing is cached.
   */
  @Override
  public BookingNoCachedDataLiveData get() {
    return provideInstance(module);
  }

  public static BookingNoCachedDataLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingNoCachedDataLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory(module);
  }

  public static BookingNoCachedDataLiveData proxyProvideBookingNoCachedDataLiveData(
      BookingLiveDataModule instance) {
    // Null from the module raises NullPointerException with this message here.
    return Preconditions.checkNotNull(
        instance.provideBookingNoCachedDataLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
