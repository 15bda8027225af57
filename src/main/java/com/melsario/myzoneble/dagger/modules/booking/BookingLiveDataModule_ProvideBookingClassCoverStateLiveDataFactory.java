/*
 * Supplies BookingClassCoverStateLiveData from a BookingLiveDataModule. get() hands the stored
 * module to provideInstance, which calls the proxy; the proxy invokes
 * provideBookingClassCoverStateLiveData and throws on null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory implements Factory<BookingClassCoverStateLiveData> {
  /**
   * Assigned once in the constructor; all calls use it.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * The module method runs on each call, since nothing is cached here.
   */
  @Override
  public BookingClassCoverStateLiveData get() {
    return provideInstance(module);
  }

  public static BookingClassCoverStateLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingClassCoverStateLiveData(module);
  }

  /**
   * Only wraps the module, so creating the factory does no provider work.
   */
  public static BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory(module);
  }

  public static BookingClassCoverStateLiveData proxyProvideBookingClassCoverStateLiveData(
      BookingLiveDataModule instance) {
    // A null from the module stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideBookingClassCoverStateLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
