/*
 * Builds an IBookingTimetableSearchListViewModel on request from seven live data sources supplied
 * by providers: a LiveData list of BookingEntityFavourite rows plus six booking search and
 * timetable live data types. The constructor and create keep the module and the providers without
 * querying them. get hands everything to provideInstance, which resolves each provider once per
 * call and passes the seven values to proxyProvideIBookingTimetableSearchListViewModel. That
 * method calls the module's provide method and refuses a null result. Nothing is cached, so
 * sharing of view models or live data between calls depends on the module and on how each provider
 * is scoped. The seven values travel in a fixed order from the fields through both static methods
 * to the module, and that order must match the module method's parameters.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory implements Factory<IBookingTimetableSearchListViewModel> {
  /**
   * Single module instance that performs the actual construction for every get.
   */
  private final BookingVMModule module;

  /**
   * Keyed by the full generic type LiveData<List<BookingEntityFavourite>>, so only a provider
   * bound to exactly that parameterized type fits here; the name is kept as spelled because it
   * appears in every signature below.
   */
  private final Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider;

  /**
   * The remaining six providers are each bound to their own concrete live data class. Every one is
   * queried again on each get.
   */
  private final Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider;

  private final Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider;

  private final Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider;

  private final Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  private final Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider;

  /**
   * Stores references only, so a provider that cannot supply its value fails on get, not here.
   */
  public BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory(BookingVMModule module,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider) {
    this.module = module;
    this.bookingFavourtesLiveDataProvider = bookingFavourtesLiveDataProvider;
    this.bookingTimetableSelectedDayLiveDataProvider = bookingTimetableSelectedDayLiveDataProvider;
    this.bookingSearchListLiveDataProvider = bookingSearchListLiveDataProvider;
    this.bookingTimetableLiveDataProvider = bookingTimetableLiveDataProvider;
    this.bookingSearchResultLiveDataProvider = bookingSearchResultLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.bookingSearchSelectedItemLiveDataProvider = bookingSearchSelectedItemLiveDataProvider;
  }

  @Override
  public IBookingTimetableSearchListViewModel get() {
    // Forwards the fields in declaration order on each call and keeps no result, so repeated calls
    // rebuild through the module.
    return provideInstance(module, bookingFavourtesLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, bookingSearchListLiveDataProvider, bookingTimetableLiveDataProvider, bookingSearchResultLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingSearchSelectedItemLiveDataProvider);
  }

  public static IBookingTimetableSearchListViewModel provideInstance(BookingVMModule module,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider) {
    // All seven providers are asked before the module runs, left to right starting with the
    // favourites list. An exception from any provider stops the rest and skips the module call.
    // For example, a failure in the search result provider means the upcoming week and selected
    // item providers are never queried.
    return proxyProvideIBookingTimetableSearchListViewModel(module, bookingFavourtesLiveDataProvider.get(), bookingTimetableSelectedDayLiveDataProvider.get(), bookingSearchListLiveDataProvider.get(), bookingTimetableLiveDataProvider.get(), bookingSearchResultLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), bookingSearchSelectedItemLiveDataProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same eight arguments in the same order; it
   * resolves none of the providers.
   */
  public static BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory create(BookingVMModule module,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider) {
    return new BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory(module, bookingFavourtesLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, bookingSearchListLiveDataProvider, bookingTimetableLiveDataProvider, bookingSearchResultLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingSearchSelectedItemLiveDataProvider);
  }

  public static IBookingTimetableSearchListViewModel proxyProvideIBookingTimetableSearchListViewModel(
      BookingVMModule instance,
      LiveData<List<BookingEntityFavourite>> bookingFavourtesLiveData,
      BookingTimetableSelectedDayLiveData bookingTimetableSelectedDayLiveData,
      BookingSearchListLiveData bookingSearchListLiveData,
      BookingTimetableLiveData bookingTimetableLiveData,
      BookingSearchResultLiveData bookingSearchResultLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      BookingSearchSelectedItemLiveData bookingSearchSelectedItemLiveData) {
    // checkNotNull throws a NullPointerException with the quoted message if the module hands back
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideIBookingTimetableSearchListViewModel(bookingFavourtesLiveData, bookingTimetableSelectedDayLiveData, bookingSearchListLiveData, bookingTimetableLiveData, bookingSearchResultLiveData, upcomingWeekTimetableLiveData, bookingSearchSelectedItemLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
