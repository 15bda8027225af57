/*
 * Fills the dependency fields of FragmentBookingSearchResults by assigning to them directly from
 * outside the fragment. One Provider is kept for each field. injectMembers asks each of them once
 * per call, in the order view model, favourites LiveData, then my bookings LiveData. The static
 * inject methods set a single field each and can be used on their own.
 */
package com.melsario.myzoneble.features.booking.search;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FragmentBookingSearchResults_MembersInjector implements MembersInjector<FragmentBookingSearchResults> {
  /**
   * Each Provider is queried again on every injectMembers call; whether it returns a shared or a
   * fresh object depends on how it was built.
   */
  private final Provider<IBookingSearchResultsViewModel> bookingSearchResultsViewModelProvider;

  private final Provider<LiveData<List<BookingEntityFavourite>>> favLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> myBookingsLiveDataProvider;

  public FragmentBookingSearchResults_MembersInjector(
      Provider<IBookingSearchResultsViewModel> bookingSearchResultsViewModelProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> favLiveDataProvider,
      Provider<BookingMyBookingsLiveData> myBookingsLiveDataProvider) {
    this.bookingSearchResultsViewModelProvider = bookingSearchResultsViewModelProvider;
    this.favLiveDataProvider = favLiveDataProvider;
    this.myBookingsLiveDataProvider = myBookingsLiveDataProvider;
  }

  /**
   * Static factory that only calls the constructor, returned under the MembersInjector interface
   * type.
   */
  public static MembersInjector<FragmentBookingSearchResults> create(
      Provider<IBookingSearchResultsViewModel> bookingSearchResultsViewModelProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> favLiveDataProvider,
      Provider<BookingMyBookingsLiveData> myBookingsLiveDataProvider) {
    return new FragmentBookingSearchResults_MembersInjector(bookingSearchResultsViewModelProvider, favLiveDataProvider, myBookingsLiveDataProvider);
  }

  /**
   * Expects a non-null fragment; each Provider's get runs before its field is assigned, so a
   * failing Provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(FragmentBookingSearchResults instance) {
    injectBookingSearchResultsViewModel(instance, bookingSearchResultsViewModelProvider.get());
    injectFavLiveData(instance, favLiveDataProvider.get());
    injectMyBookingsLiveData(instance, myBookingsLiveDataProvider.get());
  }

  public static void injectBookingSearchResultsViewModel(FragmentBookingSearchResults instance,
      IBookingSearchResultsViewModel bookingSearchResultsViewModel) {
    // Writes the field directly, so it must stay visible from this package; making it private
    // would stop this line from compiling.
    instance.bookingSearchResultsViewModel = bookingSearchResultsViewModel;
  }

  public static void injectFavLiveData(FragmentBookingSearchResults instance,
      LiveData<List<BookingEntityFavourite>> favLiveData) {
    instance.favLiveData = favLiveData;
  }

  public static void injectMyBookingsLiveData(FragmentBookingSearchResults instance,
      BookingMyBookingsLiveData myBookingsLiveData) {
    instance.myBookingsLiveData = myBookingsLiveData;
  }
}
