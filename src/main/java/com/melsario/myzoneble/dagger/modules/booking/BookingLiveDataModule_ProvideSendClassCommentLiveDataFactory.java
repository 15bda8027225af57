/*
 * Provides BookingSendClassCommentClickedLiveData to the graph; the module method is named
 * provideSendClassCommentLiveData, and this factory links the two through provideInstance and its
 * static proxy.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory implements Factory<BookingSendClassCommentClickedLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BookingSendClassCommentClickedLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static entry point taking the module explicitly; it is what get uses with the stored field.
   */
  public static BookingSendClassCommentClickedLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideSendClassCommentLiveData(module);
  }

  public static BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory(module);
  }

  public static BookingSendClassCommentClickedLiveData proxyProvideSendClassCommentLiveData(
      BookingLiveDataModule instance) {
    // The module's result passes through unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.provideSendClassCommentLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
