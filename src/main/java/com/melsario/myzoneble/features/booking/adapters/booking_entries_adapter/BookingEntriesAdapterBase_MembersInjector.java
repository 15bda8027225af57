/*
 * Sets the three injected fields of a booking entries adapter from providers, taking one value
 * from each provider on every injectMembers call. The static inject methods write the
 * package-visible fields directly, and the concrete adapter injectors call them instead of writing
 * the fields themselves.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingEntriesAdapterBase_MembersInjector<T extends BaseViewHolder> implements MembersInjector<BookingEntriesAdapterBase<T>> {
  // Providers are stored rather than their values, so each injectMembers call asks each provider
  // again; whether that yields a new instance depends on the provider's binding.
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookingEntriesAdapterBase_MembersInjector(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Factory taking the same providers as the constructor; the type parameter only fixes the holder
  // type of the adapter it injects.
  public static <T extends BaseViewHolder> MembersInjector<BookingEntriesAdapterBase<T>> create(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider, Provider<Analytics> analyticsProvider) {
    return new BookingEntriesAdapterBase_MembersInjector<T>(mzRemoteViewModelProvider, bookingViewModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingEntriesAdapterBase<T> instance) {
    // The three writes are independent field assignments, so their order does not matter.
    injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Each static setter assigns one field and can be reused for any subclass instance, since the
  // fields are declared on the base adapter.
  public static <T extends BaseViewHolder> void injectMzRemoteViewModel(
      BookingEntriesAdapterBase<T> instance, IMZRemoteViewModel mzRemoteViewModel) {
    instance.mzRemoteViewModel = mzRemoteViewModel;
  }

  public static <T extends BaseViewHolder> void injectBookingViewModel(
      BookingEntriesAdapterBase<T> instance, IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static <T extends BaseViewHolder> void injectAnalytics(BookingEntriesAdapterBase<T> instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
