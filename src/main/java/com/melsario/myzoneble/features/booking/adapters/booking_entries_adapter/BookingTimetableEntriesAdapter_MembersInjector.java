/*
 * Injects a timetable adapter by passing each provider's value to the base adapter injector's
 * static setters, filling the same three base-class fields.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingTimetableEntriesAdapter_MembersInjector implements MembersInjector<BookingTimetableEntriesAdapter> {
  // One provider per injected base field, asked again on every injectMembers call.
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookingTimetableEntriesAdapter_MembersInjector(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Builds the injector from the three providers in the same order as the constructor.
  public static MembersInjector<BookingTimetableEntriesAdapter> create(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    return new BookingTimetableEntriesAdapter_MembersInjector(mzRemoteViewModelProvider, bookingViewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingTimetableEntriesAdapter instance) {
    // Reusing the base setters keeps the field writes in one place; the adapter's constructor
    // triggers this through the booking component.
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, bookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
