/*
 * Injects a favourites adapter by handing each provider's value to the base adapter injector's
 * static setters, so it fills exactly the three fields declared on the base class.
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
public final class BookingFavoritesEntriesAdapter_MembersInjector implements MembersInjector<BookingFavoritesEntriesAdapter> {
  // One provider per injected base field, kept so every injectMembers call fetches a value again.
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookingFavoritesEntriesAdapter_MembersInjector(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Builds the injector from the three providers in the same order as the constructor.
  public static MembersInjector<BookingFavoritesEntriesAdapter> create(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    return new BookingFavoritesEntriesAdapter_MembersInjector(mzRemoteViewModelProvider, bookingViewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingFavoritesEntriesAdapter instance) {
    // Reusing the base setters keeps the field writes in one place; a field added to the base
    // adapter would need a matching call here.
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, bookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
