/*
 * Supplies BookingPastClassesEntitiesToEntriesMapper to Dagger by delegating to the held
 * BookingMapperModule. Requests flow from get() to provideInstance to the proxy method, which
 * calls the module and null-checks what it returns.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory implements Factory<BookingPastClassesEntitiesToEntriesMapper> {
  private final BookingMapperModule module;

  /**
   * The module reference is kept unchecked; a null module is only detected when get() dereferences
   * it in the proxy method.
   */
  public BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory(
      BookingMapperModule module) {
    this.module = module;
  }

  @Override
  public BookingPastClassesEntitiesToEntriesMapper get() {
    return provideInstance(module);
  }

  public static BookingPastClassesEntitiesToEntriesMapper provideInstance(
      BookingMapperModule module) {
    // Static entry point that lets callers build the mapper from a module without holding a
    // factory instance.
    return proxyProvideBookingPastClassesEntitiesToEntriesMapper(module);
  }

  public static BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory create(
      BookingMapperModule module) {
    return new BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory(module);
  }

  public static BookingPastClassesEntitiesToEntriesMapper proxyProvideBookingPastClassesEntitiesToEntriesMapper(
      BookingMapperModule instance) {
    // A null mapper is turned into a NullPointerException with this message, so injected fields
    // never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideBookingPastClassesEntitiesToEntriesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
