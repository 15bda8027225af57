/*
 * Provides BookingFavourtiesEntriesLiveData from a BookingLiveDataModule. get() passes the held
 * module through provideInstance to the proxy, which calls provideBookingFavourtiesEntriesLiveData
 * and throws if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory implements Factory<BookingFavourtiesEntriesLiveData> {
  /**
   * The factory's only state, set once and never changed.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again; there is no stored result.
   */
  @Override
  public BookingFavourtiesEntriesLiveData get() {
    return provideInstance(module);
  }

  public static BookingFavourtiesEntriesLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideBookingFavourtiesEntriesLiveData(module);
  }

  /**
   * Wraps the module without calling it, so building the factory has no side effects here.
   */
  public static BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory(module);
  }

  public static BookingFavourtiesEntriesLiveData proxyProvideBookingFavourtiesEntriesLiveData(
      BookingLiveDataModule instance) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBookingFavourtiesEntriesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
