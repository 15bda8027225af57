/*
 * Exposes ErrorToastsLiveData as a Factory product, calling BookingLiveDataModule's provider on
 * every get and throwing when it returns null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideErrorToastsLiveDataFactory implements Factory<ErrorToastsLiveData> {
  /**
   * The only state; the three static methods take a module as a parameter instead of reading this
   * field.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideErrorToastsLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public ErrorToastsLiveData get() {
    // Hands off to the static path so instance and static callers share one code route.
    return provideInstance(module);
  }

  public static ErrorToastsLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideErrorToastsLiveData(module);
  }

  public static BookingLiveDataModule_ProvideErrorToastsLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideErrorToastsLiveDataFactory(module);
  }

  public static ErrorToastsLiveData proxyProvideErrorToastsLiveData(BookingLiveDataModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorToastsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
