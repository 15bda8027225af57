/*
 * Supplies an IBookingCreditsViewModel to Dagger's graph from a single dependency, the
 * BookingMyBookingsLiveData Provider. get() hands the stored module and Provider to
 * provideInstance, which resolves the Provider once and passes the value through the proxy method
 * to the module's provideIBookingCreditsViewModel. Nothing is cached, so each get() repeats both
 * the Provider call and the module call.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideIBookingCreditsViewModelFactory implements Factory<IBookingCreditsViewModel> {
  private final BookingVMModule module;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  public BookingVMModule_ProvideIBookingCreditsViewModelFactory(BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    this.module = module;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
  }

  @Override
  public IBookingCreditsViewModel get() {
    return provideInstance(module, bookingMyBookingsLiveDataProvider);
  }

  public static IBookingCreditsViewModel provideInstance(BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    return proxyProvideIBookingCreditsViewModel(module, bookingMyBookingsLiveDataProvider.get());
  }

  public static BookingVMModule_ProvideIBookingCreditsViewModelFactory create(
      BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    return new BookingVMModule_ProvideIBookingCreditsViewModelFactory(module, bookingMyBookingsLiveDataProvider);
  }

  public static IBookingCreditsViewModel proxyProvideIBookingCreditsViewModel(
      BookingVMModule instance, BookingMyBookingsLiveData bookingMyBookingsLiveData) {
    // The module method is not marked @Nullable, so a null result is treated as a binding error
    // and thrown as a NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideIBookingCreditsViewModel(bookingMyBookingsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
