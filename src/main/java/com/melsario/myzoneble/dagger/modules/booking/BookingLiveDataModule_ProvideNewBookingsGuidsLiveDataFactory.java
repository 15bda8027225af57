/*
 * Produces NewBookingsGuidsLiveData for injection by calling provideNewBookingsGuidsLiveData on a
 * stored BookingLiveDataModule and refusing null, with static methods for use without a factory
 * instance.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory implements Factory<NewBookingsGuidsLiveData> {
  private final BookingLiveDataModule module;

  /**
   * A null module is accepted here and only fails once get calls into it.
   */
  public BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public NewBookingsGuidsLiveData get() {
    return provideInstance(module);
  }

  public static NewBookingsGuidsLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideNewBookingsGuidsLiveData(module);
  }

  public static BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory(module);
  }

  public static NewBookingsGuidsLiveData proxyProvideNewBookingsGuidsLiveData(
      BookingLiveDataModule instance) {
    // Runs the module method once per call and throws NullPointerException if it yields null.
    return Preconditions.checkNotNull(instance.provideNewBookingsGuidsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
