/*
 * Builds the booking landing-page view model on request from a BookingVMModule and ten Providers.
 * These cover counters, error toasts, internet connection, current page, booking events, the week
 * scheduler, site configuration, my-bookings, the upcoming-week timetable and favourite entries.
 * The constructor and create store them, and get() goes through provideInstance to
 * proxyProvideBookingLandingPageViewModel, which calls the module method and rejects a null
 * result. A single WeekSchedulerLiveData provider fills both the current-week and the next-week
 * parameters: provideInstance calls it twice, so ten providers yield eleven dependency values for
 * the module method.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingLandingPageViewModelFactory implements Factory<IBookingLandingPageViewModel> {
  /**
   * Module that owns provideBookingLandingPageViewModel; it is reused for every get().
   */
  private final BookingVMModule module;

  /**
   * Each provider field stays unresolved until provideInstance, so building the factory creates
   * none of the live-data objects.
   */
  private final Provider<BookingLandingPageCounterLiveData> bookingLandingPageCounterLiveDataProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  private final Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  /**
   * One provider serves two roles, being asked once for the current-week value and once for the
   * next-week value. Whether those two calls return one shared object or two separate ones depends
   * on how this provider is bound, not on this class.
   */
  private final Provider<WeekSchedulerLiveData> currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  private final Provider<BookingFavourtiesEntriesLiveData> favourtiesEntriesLiveDataProvider;

  public BookingVMModule_ProvideBookingLandingPageViewModelFactory(BookingVMModule module,
      Provider<BookingLandingPageCounterLiveData> bookingLandingPageCounterLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<WeekSchedulerLiveData> currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> favourtiesEntriesLiveDataProvider) {
    // Ten providers are stored as passed, with no null checks; a null one surfaces as a
    // NullPointerException only when get() reaches it.
    this.module = module;
    this.bookingLandingPageCounterLiveDataProvider = bookingLandingPageCounterLiveDataProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
    this.internetConnectionLiveDataProvider = internetConnectionLiveDataProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider = currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.favourtiesEntriesLiveDataProvider = favourtiesEntriesLiveDataProvider;
  }

  @Override
  public IBookingLandingPageViewModel get() {
    // Runs provideInstance on every call, so each request resolves the providers again and calls
    // the module again.
    return provideInstance(module, bookingLandingPageCounterLiveDataProvider, errorToastsLiveDataProvider, internetConnectionLiveDataProvider, currentPageLiveDataProvider, bookingEventsLiveDataProvider, currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, upcomingWeekTimetableLiveDataProvider, favourtiesEntriesLiveDataProvider);
  }

  /**
   * Takes ten providers but produces eleven dependency values for the proxy, because the scheduler
   * provider is used twice.
   */
  public static IBookingLandingPageViewModel provideInstance(BookingVMModule module,
      Provider<BookingLandingPageCounterLiveData> bookingLandingPageCounterLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<WeekSchedulerLiveData> currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> favourtiesEntriesLiveDataProvider) {
    // Arguments are evaluated left to right: counter, toasts, connection, current page, events,
    // scheduler for the current week, scheduler again for the next week, site configuration,
    // my-bookings, upcoming week, favourites. For example, if that provider is unscoped and
    // returns a new object per get(), the two week values are distinct objects; if it always
    // returns one instance, both parameters receive that same object.
    return proxyProvideBookingLandingPageViewModel(module, bookingLandingPageCounterLiveDataProvider.get(), errorToastsLiveDataProvider.get(), internetConnectionLiveDataProvider.get(), currentPageLiveDataProvider.get(), bookingEventsLiveDataProvider.get(), currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider.get(), currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), favourtiesEntriesLiveDataProvider.get());
  }

  /**
   * Mirrors the constructor with the same ten providers; the doubled scheduler value is produced
   * only later, in provideInstance.
   */
  public static BookingVMModule_ProvideBookingLandingPageViewModelFactory create(BookingVMModule module,
      Provider<BookingLandingPageCounterLiveData> bookingLandingPageCounterLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<WeekSchedulerLiveData> currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> favourtiesEntriesLiveDataProvider) {
    // Only wraps the providers; no dependency is resolved until get().
    return new BookingVMModule_ProvideBookingLandingPageViewModelFactory(module, bookingLandingPageCounterLiveDataProvider, errorToastsLiveDataProvider, internetConnectionLiveDataProvider, currentPageLiveDataProvider, bookingEventsLiveDataProvider, currenWeekSchedulerLiveDataAndNextWeekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, upcomingWeekTimetableLiveDataProvider, favourtiesEntriesLiveDataProvider);
  }

  /**
   * Has separate current-week and next-week parameters of the same type, so a direct caller can
   * pass two different schedulers, which the provider path cannot do with its single shared
   * provider.
   */
  public static IBookingLandingPageViewModel proxyProvideBookingLandingPageViewModel(
      BookingVMModule instance, BookingLandingPageCounterLiveData bookingLandingPageCounterLiveData,
      ErrorToastsLiveData errorToastsLiveData,
      InternetConnectionLiveData internetConnectionLiveData,
      BookingCurrentPageLiveData currentPageLiveData,
      BookingEventsLiveData bookingEventsLiveData,
      WeekSchedulerLiveData currentWeekSchedulerLiveData,
      WeekSchedulerLiveData nextWeekSchedulerLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      BookingFavourtiesEntriesLiveData favourtiesEntriesLiveData) {
    // A null result from the module raises a NullPointerException with this message, so get()
    // never returns null; the eleven arguments must stay in the module method's parameter order,
    // especially the two WeekSchedulerLiveData values, which the compiler cannot tell apart.
    return Preconditions.checkNotNull(instance.provideBookingLandingPageViewModel(bookingLandingPageCounterLiveData, errorToastsLiveData, internetConnectionLiveData, currentPageLiveData, bookingEventsLiveData, currentWeekSchedulerLiveData, nextWeekSchedulerLiveData, siteConfigurationLiveData, bookingMyBookingsLiveData, upcomingWeekTimetableLiveData, favourtiesEntriesLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
