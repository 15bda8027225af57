/*
 * Provides BookingFavouriteToEntryMapper to Dagger by calling the held BookingMapperModule's
 * provideBookingFavouriteToEntryMapper. Both get() and provideInstance go through the proxy
 * method, so they share one null check.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory implements Factory<BookingFavouriteToEntryMapper> {
  private final BookingMapperModule module;

  public BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory(BookingMapperModule module) {
    this.module = module;
  }

  @Override
  public BookingFavouriteToEntryMapper get() {
    // Each call reaches the module again, because this factory holds only the module and no
    // mapper.
    return provideInstance(module);
  }

  public static BookingFavouriteToEntryMapper provideInstance(BookingMapperModule module) {
    return proxyProvideBookingFavouriteToEntryMapper(module);
  }

  /**
   * create adds no checks of its own, so a null module surfaces as a NullPointerException on the
   * first get().
   */
  public static BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory create(
      BookingMapperModule module) {
    return new BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory(module);
  }

  public static BookingFavouriteToEntryMapper proxyProvideBookingFavouriteToEntryMapper(
      BookingMapperModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module gives back null.
    return Preconditions.checkNotNull(instance.provideBookingFavouriteToEntryMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
