/*
 * Fills the three injected fields that a BookableClassesAdapter inherits from its booking-entries
 * base adapter, following Dagger's MembersInjector contract. The constructor only stores one
 * Provider per dependency. Each injectMembers call then asks every provider for a value, in the
 * order remote view model, booking view model, analytics, and passes it to the base adapter's
 * static inject methods, so this adapter declares no injection points of its own.
 */
package com.melsario.myzoneble.features.booking.search;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterBase_MembersInjector;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookableClassesAdapter_MembersInjector implements MembersInjector<BookableClassesAdapter> {
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookableClassesAdapter_MembersInjector(Provider<IMZRemoteViewModel> mzRemoteViewModelProvider, Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor, so whatever builds the injector can use
   * it without calling new.
   */
  public static MembersInjector<BookableClassesAdapter> create(Provider<IMZRemoteViewModel> mzRemoteViewModelProvider, Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    return new BookableClassesAdapter_MembersInjector(mzRemoteViewModelProvider, bookingViewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookableClassesAdapter instance) {
    // Each get() runs at injection time, not at construction, so whether adapters share an
    // instance depends on how each provider is scoped.
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, bookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
