/*
 * Provides SelectedSpotLiveData by delegating to BookingLiveDataModule.provideSelectedSpotLiveData
 * through provideInstance and a static proxy that throws on null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.SelectedSpotLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory implements Factory<SelectedSpotLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public SelectedSpotLiveData get() {
    // Each request re-runs the module method; any shared selected-spot state must come from the
    // module returning the same object.
    return provideInstance(module);
  }

  public static SelectedSpotLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideSelectedSpotLiveData(module);
  }

  public static BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory(module);
  }

  public static SelectedSpotLiveData proxyProvideSelectedSpotLiveData(BookingLiveDataModule instance) {
    // NullPointerException with this message is the failure path when the module gives null.
    return Preconditions.checkNotNull(instance.provideSelectedSpotLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
