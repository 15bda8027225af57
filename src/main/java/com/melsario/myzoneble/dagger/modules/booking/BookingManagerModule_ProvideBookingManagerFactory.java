/*
 * Produces BookingManager for Dagger by calling the held BookingManagerModule's
 * provideBookingManager each time get() runs. Every path ends in the proxy method, which
 * null-checks the value.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingManagerModule_ProvideBookingManagerFactory implements Factory<BookingManager> {
  private final BookingManagerModule module;

  public BookingManagerModule_ProvideBookingManagerFactory(BookingManagerModule module) {
    this.module = module;
  }

  @Override
  public BookingManager get() {
    // No instance is stored here, so repeated calls reach the module again.
    return provideInstance(module);
  }

  public static BookingManager provideInstance(BookingManagerModule module) {
    return proxyProvideBookingManager(module);
  }

  public static BookingManagerModule_ProvideBookingManagerFactory create(
      BookingManagerModule module) {
    return new BookingManagerModule_ProvideBookingManagerFactory(module);
  }

  public static BookingManager proxyProvideBookingManager(BookingManagerModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
