/*
 * Dagger members injector for BookingEntriesAdapter. It holds one provider each for the MZ Remote
 * view model, the booking view model and analytics. injectMembers takes a fresh value from each
 * provider and writes it into the adapter's package-visible @Inject fields. The static inject
 * methods let a component set each field on its own.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingEntriesAdapter_MembersInjector
    implements MembersInjector<BookingEntriesAdapter> {
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookingEntriesAdapter_MembersInjector(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory used by the component, equivalent to calling the constructor with the same three
   * providers.
   */
  public static MembersInjector<BookingEntriesAdapter> create(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new BookingEntriesAdapter_MembersInjector(mzRemoteViewModelProvider, bookingViewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingEntriesAdapter instance) {
    // Each provider is asked once per injection. Whether callers receive shared or new instances
    // depends on how those providers are scoped.
    injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMzRemoteViewModel(BookingEntriesAdapter instance,
      IMZRemoteViewModel mzRemoteViewModel) {
    instance.mzRemoteViewModel = mzRemoteViewModel;
  }

  public static void injectBookingViewModel(BookingEntriesAdapter instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectAnalytics(BookingEntriesAdapter instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
