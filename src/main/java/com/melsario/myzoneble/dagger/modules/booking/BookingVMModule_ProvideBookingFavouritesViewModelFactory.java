/*
 * Builds the favourites booking view model on request from a BookingVMModule and eight Providers.
 * These cover the week scheduler, a mapper, site configuration, my-bookings, a live list of
 * favourite entities, favourite entries, the upcoming-week timetable and a favourites DAO. The
 * constructor and create only store them. get() goes through provideInstance, which resolves each
 * provider once, to proxyProvideBookingFavouritesViewModel, which calls the module method and
 * rejects a null result. Adding or moving a dependency means changing the fields, the constructor,
 * create, provideInstance and the proxy together, because every argument list is matched by
 * position.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingFavouritesViewModelFactory implements Factory<IBookingFavouritesViewModel> {
  /**
   * Module that owns provideBookingFavouritesViewModel; the same module instance serves every
   * get() on this factory.
   */
  private final BookingVMModule module;

  private final Provider<WeekSchedulerLiveData> schedulerLiveDataProvider;

  private final Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  /**
   * Matched by the full parameterised type LiveData<List<BookingEntityFavourite>>, so only a
   * binding for exactly that type can fill it; a raw LiveData or a list of another element type
   * will not.
   */
  private final Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider;

  private final Provider<BookingFavourtiesEntriesLiveData> bookingFavourtiesEntriesLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  /**
   * The DAO is resolved and passed to the module method in the same way as the live-data values,
   * as the last of the eight arguments.
   */
  private final Provider<BookingFavouritesDao> bookingFavouritesDaoProvider;

  public BookingVMModule_ProvideBookingFavouritesViewModelFactory(BookingVMModule module,
      Provider<WeekSchedulerLiveData> schedulerLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> bookingFavourtiesEntriesLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    // Assignments only, with no validation: a null provider is stored and fails with a
    // NullPointerException on the first get().
    this.module = module;
    this.schedulerLiveDataProvider = schedulerLiveDataProvider;
    this.bookingFavouriteToEntryMapperProvider = bookingFavouriteToEntryMapperProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingFavourtesLiveDataProvider = bookingFavourtesLiveDataProvider;
    this.bookingFavourtiesEntriesLiveDataProvider = bookingFavourtiesEntriesLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.bookingFavouritesDaoProvider = bookingFavouritesDaoProvider;
  }

  @Override
  public IBookingFavouritesViewModel get() {
    // No caching here: every call runs provideInstance, asks each provider again and calls the
    // module method again.
    return provideInstance(module, schedulerLiveDataProvider, bookingFavouriteToEntryMapperProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingFavourtesLiveDataProvider, bookingFavourtiesEntriesLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingFavouritesDaoProvider);
  }

  /**
   * Static, so the same resolution can run without a factory instance, using whichever providers
   * the caller passes.
   */
  public static IBookingFavouritesViewModel provideInstance(BookingVMModule module,
      Provider<WeekSchedulerLiveData> schedulerLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> bookingFavourtiesEntriesLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    // Per call, each provider is asked exactly once, left to right: scheduler, mapper, site
    // configuration, my-bookings, favourites list, favourite entries, upcoming week, then DAO. An
    // exception from any of them stops the chain before the module is called.
    return proxyProvideBookingFavouritesViewModel(module, schedulerLiveDataProvider.get(), bookingFavouriteToEntryMapperProvider.get(), siteConfigurationLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), bookingFavourtesLiveDataProvider.get(), bookingFavourtiesEntriesLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), bookingFavouritesDaoProvider.get());
  }

  /**
   * Same parameters and order as the constructor; returns a new factory and resolves nothing.
   */
  public static BookingVMModule_ProvideBookingFavouritesViewModelFactory create(BookingVMModule module,
      Provider<WeekSchedulerLiveData> schedulerLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingFavourtiesEntriesLiveData> bookingFavourtiesEntriesLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    return new BookingVMModule_ProvideBookingFavouritesViewModelFactory(module, schedulerLiveDataProvider, bookingFavouriteToEntryMapperProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingFavourtesLiveDataProvider, bookingFavourtiesEntriesLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingFavouritesDaoProvider);
  }

  /**
   * Accepts resolved objects instead of Providers, so a caller that already has all eight can call
   * the module without going through a factory.
   */
  public static IBookingFavouritesViewModel proxyProvideBookingFavouritesViewModel(
      BookingVMModule instance, WeekSchedulerLiveData schedulerLiveData,
      BookingFavouriteToEntryMapper bookingFavouriteToEntryMapper,
      SiteConfigurationLiveData siteConfigurationLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      LiveData<List<BookingEntityFavourite>> bookingFavourtesLiveData,
      BookingFavourtiesEntriesLiveData bookingFavourtiesEntriesLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      BookingFavouritesDao bookingFavouritesDao) {
    // A null from the module becomes a NullPointerException carrying this message, so the return
    // value is never null; the order of the eight arguments must match
    // provideBookingFavouritesViewModel.
    return Preconditions.checkNotNull(instance.provideBookingFavouritesViewModel(schedulerLiveData, bookingFavouriteToEntryMapper, siteConfigurationLiveData, bookingMyBookingsLiveData, bookingFavourtesLiveData, bookingFavourtiesEntriesLiveData, upcomingWeekTimetableLiveData, bookingFavouritesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
