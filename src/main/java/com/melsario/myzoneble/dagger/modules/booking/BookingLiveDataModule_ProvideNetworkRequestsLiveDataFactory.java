/*
 * Serves NetworkRequestsLiveData through Dagger's Factory contract, forwarding each get to
 * BookingLiveDataModule.provideNetworkRequestsLiveData by way of two static helpers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.live_data.NetworkRequestsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory implements Factory<NetworkRequestsLiveData> {
  /**
   * Fixed at construction and never replaced, since the field is final.
   */
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public NetworkRequestsLiveData get() {
    return provideInstance(module);
  }

  public static NetworkRequestsLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideNetworkRequestsLiveData(module);
  }

  public static BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory(module);
  }

  public static NetworkRequestsLiveData proxyProvideNetworkRequestsLiveData(
      BookingLiveDataModule instance) {
    // checkNotNull returns the value unchanged when it is non-null and otherwise throws
    // NullPointerException with this message, so null never leaves the factory.
    return Preconditions.checkNotNull(instance.provideNetworkRequestsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
