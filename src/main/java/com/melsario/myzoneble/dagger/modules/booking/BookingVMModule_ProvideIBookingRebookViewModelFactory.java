/*
 * Supplies an IBookingRebookViewModel to Dagger's object graph by feeding eight Provider-held
 * dependencies, led by an IBookingRebookRepository, into
 * BookingVMModule.provideIBookingRebookViewModel. Control runs from get() to provideInstance,
 * which resolves each Provider once, then to proxyProvideIBookingRebookViewModel, which calls the
 * module and refuses a null result. The only state is the module and the Providers, fixed at
 * construction and never changed. Several of these types, such as ErrorToastsLiveData,
 * BookingEventsLiveData and UpcomingWeekTimetableLiveData, also feed the class-cover factory;
 * whether the two view models receive the same instances is decided by the Providers, not by this
 * code.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for the rebook view model; it is final, and every field is assigned once in the
 * constructor.
 */
public final class BookingVMModule_ProvideIBookingRebookViewModelFactory implements Factory<IBookingRebookViewModel> {
  /**
   * Module the view model is requested from; a null module is not caught at construction and only
   * fails when get() reaches proxyProvideIBookingRebookViewModel.
   */
  private final BookingVMModule module;

  private final Provider<IBookingRebookRepository> bookingRebookRepositoryProvider;

  /**
   * Of the three factories here, only this one depends on LoadingScreenLiveData and
   * BookingCurrentPageLiveData; both are resolved lazily, like the other Providers.
   */
  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  /**
   * Stores the module and the eight Providers without calling any of them, so constructing the
   * factory resolves nothing.
   */
  public BookingVMModule_ProvideIBookingRebookViewModelFactory(BookingVMModule module,
      Provider<IBookingRebookRepository> bookingRebookRepositoryProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider) {
    this.module = module;
    this.bookingRebookRepositoryProvider = bookingRebookRepositoryProvider;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.bookingSelectedClassLiveDataProvider = bookingSelectedClassLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
  }

  /**
   * Each request re-enters provideInstance with the stored references; no result is kept, so
   * repeated requests repeat the full resolution.
   */
  @Override
  public IBookingRebookViewModel get() {
    return provideInstance(module, bookingRebookRepositoryProvider, loadingScreenLiveDataProvider, errorToastsLiveDataProvider, currentPageLiveDataProvider, bookingEventsLiveDataProvider, bookingSelectedClassLiveDataProvider, bookingMyBookingsLiveDataProvider, upcomingWeekTimetableLiveDataProvider);
  }

  /**
   * Resolves the Providers in argument order, from the rebook repository through to the
   * upcoming-week timetable, each exactly once. If one of them throws, the later ones are not
   * called and no view model is built.
   */
  public static IBookingRebookViewModel provideInstance(BookingVMModule module,
      Provider<IBookingRebookRepository> bookingRebookRepositoryProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider) {
    return proxyProvideIBookingRebookViewModel(module, bookingRebookRepositoryProvider.get(), loadingScreenLiveDataProvider.get(), errorToastsLiveDataProvider.get(), currentPageLiveDataProvider.get(), bookingEventsLiveDataProvider.get(), bookingSelectedClassLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get());
  }

  /**
   * Static builder equivalent to the constructor; it resolves nothing and returns a new factory
   * each time.
   */
  public static BookingVMModule_ProvideIBookingRebookViewModelFactory create(
      BookingVMModule module,
      Provider<IBookingRebookRepository> bookingRebookRepositoryProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider) {
    return new BookingVMModule_ProvideIBookingRebookViewModelFactory(module, bookingRebookRepositoryProvider, loadingScreenLiveDataProvider, errorToastsLiveDataProvider, currentPageLiveDataProvider, bookingEventsLiveDataProvider, bookingSelectedClassLiveDataProvider, bookingMyBookingsLiveDataProvider, upcomingWeekTimetableLiveDataProvider);
  }

  /**
   * Path for callers that already hold resolved values; the arguments are forwarded positionally
   * and unchanged to the module's provide method.
   */
  public static IBookingRebookViewModel proxyProvideIBookingRebookViewModel(BookingVMModule instance,
      IBookingRebookRepository bookingRebookRepository,
      LoadingScreenLiveData loadingScreenLiveData, ErrorToastsLiveData errorToastsLiveData,
      BookingCurrentPageLiveData currentPageLiveData,
      BookingEventsLiveData bookingEventsLiveData,
      BookingSelectedClassLiveData bookingSelectedClassLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData) {
    // A null return from the module becomes a NullPointerException carrying this message, so get()
    // never yields null for this binding; a non-null result is returned as is.
    return Preconditions.checkNotNull(instance.provideIBookingRebookViewModel(bookingRebookRepository, loadingScreenLiveData, errorToastsLiveData, currentPageLiveData, bookingEventsLiveData, bookingSelectedClassLiveData, bookingMyBookingsLiveData, upcomingWeekTimetableLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
