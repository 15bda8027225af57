/*
 * Exposes BookingCoachListResponseToPageDisplayMapper to Dagger by delegating to the held
 * BookingMapperModule. The instance get(), the static provideInstance and the proxy method form
 * one chain, and the proxy method is where a null result is turned into an exception.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory implements Factory<BookingCoachListResponseToPageDisplayMapper> {
  private final BookingMapperModule module;

  /**
   * The module is stored as given with no null check, so a null module only fails later, when
   * get() calls into it.
   */
  public BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory(
      BookingMapperModule module) {
    this.module = module;
  }

  @Override
  public BookingCoachListResponseToPageDisplayMapper get() {
    // The module method is invoked afresh on each call; this factory keeps nothing between calls.
    return provideInstance(module);
  }

  public static BookingCoachListResponseToPageDisplayMapper provideInstance(
      BookingMapperModule module) {
    return proxyProvideBookingCoachListResponseToPageDisplayMapper(module);
  }

  /**
   * create builds the factory with the same unchecked module reference as the constructor.
   */
  public static BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory create(
      BookingMapperModule module) {
    return new BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory(module);
  }

  public static BookingCoachListResponseToPageDisplayMapper proxyProvideBookingCoachListResponseToPageDisplayMapper(
      BookingMapperModule instance) {
    // A null mapper from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideBookingCoachListResponseToPageDisplayMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
