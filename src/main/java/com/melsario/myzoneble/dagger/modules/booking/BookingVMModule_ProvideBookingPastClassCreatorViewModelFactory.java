/*
 * Builds the past-class-creator view model from a BookingVMModule, a my-bookings live data and a
 * past-classes DAO. get() resolves both providers through provideInstance and passes them to the
 * module method through proxyProvideBookingPastClassCreatorViewModel, which turns a null result
 * into an exception.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingPastClassCreatorViewModelFactory implements Factory<IBookingPastClassCreatorViewModel> {
  private final BookingVMModule module;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<BookingPastClassesDao> bookingPastClassesDaoProvider;

  public BookingVMModule_ProvideBookingPastClassCreatorViewModelFactory(BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    // Stores the module and both providers as passed; nothing is resolved or checked at
    // construction.
    this.module = module;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingPastClassesDaoProvider = bookingPastClassesDaoProvider;
  }

  @Override
  public IBookingPastClassCreatorViewModel get() {
    // Every call resolves the providers and calls the module again; this factory keeps no
    // instance.
    return provideInstance(module, bookingMyBookingsLiveDataProvider, bookingPastClassesDaoProvider);
  }

  public static IBookingPastClassCreatorViewModel provideInstance(BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    // The my-bookings provider is resolved before the DAO provider, left to right; if the first
    // throws, the DAO is never requested.
    return proxyProvideBookingPastClassCreatorViewModel(module, bookingMyBookingsLiveDataProvider.get(), bookingPastClassesDaoProvider.get());
  }

  public static BookingVMModule_ProvideBookingPastClassCreatorViewModelFactory create(
      BookingVMModule module,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    // Static counterpart of the constructor with identical arguments.
    return new BookingVMModule_ProvideBookingPastClassCreatorViewModelFactory(module, bookingMyBookingsLiveDataProvider, bookingPastClassesDaoProvider);
  }

  public static IBookingPastClassCreatorViewModel proxyProvideBookingPastClassCreatorViewModel(
      BookingVMModule instance, BookingMyBookingsLiveData bookingMyBookingsLiveData,
      BookingPastClassesDao bookingPastClassesDao) {
    // Throws a NullPointerException with this message if the module returns null, so callers
    // always receive a view model.
    return Preconditions.checkNotNull(instance.provideBookingPastClassCreatorViewModel(bookingMyBookingsLiveData, bookingPastClassesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
