/*
 * Supplies BookingSendClassPhotoLiveData by calling the stored BookingLiveDataModule on each get,
 * checking the result for null in the static proxy.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory implements Factory<BookingSendClassPhotoLiveData> {
  private final BookingLiveDataModule module;

  /**
   * Stores the module only; construction triggers no provide call.
   */
  public BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingSendClassPhotoLiveData get() {
    // Returns a value straight from the module; this class keeps none between calls, so two get
    // calls share an object only if the module returns the same one.
    return provideInstance(module);
  }

  public static BookingSendClassPhotoLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideSendClassPhotoLiveData(module);
  }

  public static BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory(module);
  }

  public static BookingSendClassPhotoLiveData proxyProvideSendClassPhotoLiveData(
      BookingLiveDataModule instance) {
    // Null here raises NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideSendClassPhotoLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
