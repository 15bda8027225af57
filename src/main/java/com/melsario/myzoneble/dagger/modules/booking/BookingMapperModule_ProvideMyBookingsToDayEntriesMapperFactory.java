/*
 * Gives Dagger a MyBookingsToDayEntriesMapper by calling the held BookingMapperModule on each
 * get(). The static provideInstance and the proxy method share the same path, and the proxy holds
 * the single null check.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory implements Factory<MyBookingsToDayEntriesMapper> {
  private final BookingMapperModule module;

  public BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory(BookingMapperModule module) {
    this.module = module;
  }

  @Override
  public MyBookingsToDayEntriesMapper get() {
    // No mapper is cached, so each call runs the module method again.
    return provideInstance(module);
  }

  public static MyBookingsToDayEntriesMapper provideInstance(BookingMapperModule module) {
    return proxyProvideMyBookingsToDayEntriesMapper(module);
  }

  public static BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory create(
      BookingMapperModule module) {
    return new BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory(module);
  }

  public static MyBookingsToDayEntriesMapper proxyProvideMyBookingsToDayEntriesMapper(
      BookingMapperModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMyBookingsToDayEntriesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
