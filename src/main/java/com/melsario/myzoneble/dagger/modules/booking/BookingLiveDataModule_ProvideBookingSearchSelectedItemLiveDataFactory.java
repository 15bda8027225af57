/*
 * Supplies BookingSearchSelectedItemLiveData through Dagger's Factory interface by forwarding
 * every request to one BookingLiveDataModule, with static entry points that skip building a
 * factory object.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory implements Factory<BookingSearchSelectedItemLiveData> {
  /**
   * Set once in the constructor and read on every get call; the constructor does not check it, so
   * a null module only surfaces as a NullPointerException when get runs.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingSearchSelectedItemLiveData get() {
    return provideInstance(module);
  }

  public static BookingSearchSelectedItemLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingSearchSelectedItemLiveData(module);
  }

  public static BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory(module);
  }

  public static BookingSearchSelectedItemLiveData proxyProvideBookingSearchSelectedItemLiveData(
      BookingLiveDataModule instance) {
    // checkNotNull turns a null module result into a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideBookingSearchSelectedItemLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
