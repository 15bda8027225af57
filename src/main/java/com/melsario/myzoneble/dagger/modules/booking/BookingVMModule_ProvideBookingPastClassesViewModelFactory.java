/*
 * Builds an IBookingPastClassesViewModel on request by taking one value from each of seven
 * providers and passing them to BookingVMModule.provideBookingPastClassesViewModel. The
 * constructor, or the static create, only stores the module and the providers. get forwards them
 * to provideInstance, which resolves every provider and hands the plain values to
 * proxyProvideBookingPastClassesViewModel. That method calls the module and rejects a null result.
 * The factory keeps no result of its own, so each get runs the whole chain again, and whether the
 * dependencies are fresh or shared depends only on what the providers return.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingPastClassesViewModelFactory implements Factory<IBookingPastClassesViewModel> {
  /**
   * The module whose provideBookingPastClassesViewModel method builds the view model; the same
   * instance is reused for every get.
   */
  private final BookingVMModule module;

  private final Provider<BookingPastClassesEntitiesToEntriesMapper> bookingPastClassesMapperProvider;

  private final Provider<BookingPastClassesEntriesLiveData> bookingPastClassesEntriesLiveDataProvider;

  /**
   * Typed as a generic LiveData of a list of BookingEntityPastClass rather than a named LiveData
   * class, so it is kept apart from bookingPastClassesEntriesLiveDataProvider only by its full
   * parameterised type.
   */
  private final Provider<LiveData<List<BookingEntityPastClass>>> bookingPastClassesEntitiesLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  /**
   * The timetable factory also takes a provider of this same favourites type, so both view models
   * draw on whatever that binding supplies.
   */
  private final Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  /**
   * Only stores its arguments and calls no provider, so building the factory resolves no
   * dependency; the work is deferred until get.
   */
  public BookingVMModule_ProvideBookingPastClassesViewModelFactory(BookingVMModule module,
      Provider<BookingPastClassesEntitiesToEntriesMapper> bookingPastClassesMapperProvider,
      Provider<BookingPastClassesEntriesLiveData> bookingPastClassesEntriesLiveDataProvider,
      Provider<LiveData<List<BookingEntityPastClass>>> bookingPastClassesEntitiesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    this.module = module;
    this.bookingPastClassesMapperProvider = bookingPastClassesMapperProvider;
    this.bookingPastClassesEntriesLiveDataProvider = bookingPastClassesEntriesLiveDataProvider;
    this.bookingPastClassesEntitiesLiveDataProvider = bookingPastClassesEntitiesLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.bookingFavourtesLiveDataProvider = bookingFavourtesLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
  }

  @Override
  public IBookingPastClassesViewModel get() {
    // Passes the stored fields to the static path, so the factory instance and the static entry
    // points build the view model in the same way.
    return provideInstance(module, bookingPastClassesMapperProvider, bookingPastClassesEntriesLiveDataProvider, bookingPastClassesEntitiesLiveDataProvider, siteConfigurationLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingFavourtesLiveDataProvider, bookingMyBookingsLiveDataProvider);
  }

  public static IBookingPastClassesViewModel provideInstance(BookingVMModule module,
      Provider<BookingPastClassesEntitiesToEntriesMapper> bookingPastClassesMapperProvider,
      Provider<BookingPastClassesEntriesLiveData> bookingPastClassesEntriesLiveDataProvider,
      Provider<LiveData<List<BookingEntityPastClass>>> bookingPastClassesEntitiesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    // Java evaluates these seven get calls left to right, so the mapper is resolved first and the
    // my-bookings LiveData last; if any provider throws, the later ones are not called and the
    // module method is never reached.
    return proxyProvideBookingPastClassesViewModel(module, bookingPastClassesMapperProvider.get(), bookingPastClassesEntriesLiveDataProvider.get(), bookingPastClassesEntitiesLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), bookingFavourtesLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get());
  }

  public static BookingVMModule_ProvideBookingPastClassesViewModelFactory create(BookingVMModule module,
      Provider<BookingPastClassesEntitiesToEntriesMapper> bookingPastClassesMapperProvider,
      Provider<BookingPastClassesEntriesLiveData> bookingPastClassesEntriesLiveDataProvider,
      Provider<LiveData<List<BookingEntityPastClass>>> bookingPastClassesEntitiesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    // Static route to the constructor with the same argument order; like the constructor, it
    // resolves nothing.
    return new BookingVMModule_ProvideBookingPastClassesViewModelFactory(module, bookingPastClassesMapperProvider, bookingPastClassesEntriesLiveDataProvider, bookingPastClassesEntitiesLiveDataProvider, siteConfigurationLiveDataProvider, upcomingWeekTimetableLiveDataProvider, bookingFavourtesLiveDataProvider, bookingMyBookingsLiveDataProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding concrete objects can reach the
   * module method with the same null check and no providers.
   */
  public static IBookingPastClassesViewModel proxyProvideBookingPastClassesViewModel(BookingVMModule instance,
      BookingPastClassesEntitiesToEntriesMapper bookingPastClassesMapper,
      BookingPastClassesEntriesLiveData bookingPastClassesEntriesLiveData,
      LiveData<List<BookingEntityPastClass>> bookingPastClassesEntitiesLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      LiveData<List<BookingEntityFavourite>> bookingFavourtesLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData) {
    // checkNotNull returns the module's result unchanged when it is non-null and throws a
    // NullPointerException with this message when it is null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideBookingPastClassesViewModel(bookingPastClassesMapper, bookingPastClassesEntriesLiveData, bookingPastClassesEntitiesLiveData, siteConfigurationLiveData, upcomingWeekTimetableLiveData, bookingFavourtesLiveData, bookingMyBookingsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
