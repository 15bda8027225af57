/*
 * Provides InternetConnectionLiveData from the booking module: get reads the stored module,
 * provideInstance forwards it, and the proxy calls provideInternetConnectionLiveData and checks
 * the result for null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.InternetConnectionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory implements Factory<InternetConnectionLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionLiveData get() {
    // Nothing is cached, so repeated calls reach the module each time; whether one
    // connection-state object is shared is decided there.
    return provideInstance(module);
  }

  public static InternetConnectionLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideInternetConnectionLiveData(module);
  }

  public static BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory(module);
  }

  public static InternetConnectionLiveData proxyProvideInternetConnectionLiveData(
      BookingLiveDataModule instance) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInternetConnectionLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
