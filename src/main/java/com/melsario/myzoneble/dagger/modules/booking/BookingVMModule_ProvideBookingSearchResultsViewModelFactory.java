/*
 * Builds IBookingSearchResultsViewModel for the Dagger graph from ten dependencies. Four are
 * LiveData sources (timetable, favourites list, site configuration, my bookings). The other six
 * are a favourite-to-entry mapper, user details, the on-demand network, the on-demand cache, the
 * on-demand favorites cache and a scheduler. create() and the constructor only store the module
 * and the ten providers. get() forwards them to provideInstance, which resolves each provider once
 * in declaration order and calls the proxy. The proxy invokes the module method and rejects a null
 * result. Adding or removing a dependency means changing the field list, the constructor, get(),
 * provideInstance, create() and the proxy together, because each lists all ten in the same order.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.search.IBookingSearchResultsViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBookingSearchResultsViewModel from
 * BookingVMModule.provideBookingSearchResultsViewModel; each get() asks the providers again and
 * keeps nothing.
 */
public final class BookingVMModule_ProvideBookingSearchResultsViewModelFactory implements Factory<IBookingSearchResultsViewModel> {
  /**
   * Module whose provideBookingSearchResultsViewModel builds the result; kept and reused for every
   * call.
   */
  private final BookingVMModule module;

  /**
   * Supplies the timetable LiveData.
   */
  private final Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider;

  /**
   * Supplies a LiveData holding a list of BookingEntityFavourite; its misspelled name is used as
   * is throughout the class.
   */
  private final Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider;

  /**
   * Supplies the site configuration LiveData.
   */
  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  /**
   * Supplies the LiveData of the user's own bookings.
   */
  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  /**
   * Supplies the mapper from BookingEntityFavourite to entry objects.
   */
  private final Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider;

  /**
   * The user-details dependency; the name repeats "Provider" because the injected type is itself a
   * provider interface.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * The on-demand network source; the same type is consumed by the on-demand repository factory in
   * this package.
   */
  private final Provider<OnDemandNetwork> onDemandNetworkProvider;

  /**
   * The on-demand cache, handed to the view model together with the network source.
   */
  private final Provider<IOnDemandCache> onDemandCacheProvider;

  /**
   * The on-demand favorites cache; it is resolved here on its own, not taken from a repository.
   */
  private final Provider<IOnDemandFavoritesCache> onDemandFavoritesCacheProvider;

  /**
   * Scheduler dependency; it is the last argument everywhere in this class.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only assigns the eleven fields; no LiveData, network or cache is created here.
   */
  public BookingVMModule_ProvideBookingSearchResultsViewModelFactory(BookingVMModule module,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<OnDemandNetwork> onDemandNetworkProvider,
      Provider<IOnDemandCache> onDemandCacheProvider,
      Provider<IOnDemandFavoritesCache> onDemandFavoritesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.bookingTimetableLiveDataProvider = bookingTimetableLiveDataProvider;
    this.bookingFavourtesLiveDataProvider = bookingFavourtesLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingFavouriteToEntryMapperProvider = bookingFavouriteToEntryMapperProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.onDemandNetworkProvider = onDemandNetworkProvider;
    this.onDemandCacheProvider = onDemandCacheProvider;
    this.onDemandFavoritesCacheProvider = onDemandFavoritesCacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBookingSearchResultsViewModel get() {
    // Every stored field is passed through, so each get() requests fresh values from all ten
    // providers.
    return provideInstance(module, bookingTimetableLiveDataProvider, bookingFavourtesLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingFavouriteToEntryMapperProvider, userDetailsProviderProvider, onDemandNetworkProvider, onDemandCacheProvider, onDemandFavoritesCacheProvider, schedulerProvider);
  }

  /**
   * Static form of get(), for callers that hold the providers but not a factory instance.
   */
  public static IBookingSearchResultsViewModel provideInstance(BookingVMModule module,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<OnDemandNetwork> onDemandNetworkProvider,
      Provider<IOnDemandCache> onDemandCacheProvider,
      Provider<IOnDemandFavoritesCache> onDemandFavoritesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the providers are asked in declaration order,
    // timetable first and scheduler last. An exception from any of them stops the build before the
    // module method runs and skips the providers after it.
    return proxyProvideBookingSearchResultsViewModel(module, bookingTimetableLiveDataProvider.get(), bookingFavourtesLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), bookingFavouriteToEntryMapperProvider.get(), userDetailsProviderProvider.get(), onDemandNetworkProvider.get(), onDemandCacheProvider.get(), onDemandFavoritesCacheProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the module and the ten providers in a new factory without resolving any of them.
   */
  public static BookingVMModule_ProvideBookingSearchResultsViewModelFactory create(BookingVMModule module,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingFavouriteToEntryMapper> bookingFavouriteToEntryMapperProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<OnDemandNetwork> onDemandNetworkProvider,
      Provider<IOnDemandCache> onDemandCacheProvider,
      Provider<IOnDemandFavoritesCache> onDemandFavoritesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingVMModule_ProvideBookingSearchResultsViewModelFactory(module, bookingTimetableLiveDataProvider, bookingFavourtesLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingFavouriteToEntryMapperProvider, userDetailsProviderProvider, onDemandNetworkProvider, onDemandCacheProvider, onDemandFavoritesCacheProvider, schedulerProvider);
  }

  /**
   * Static path for a caller that already holds all ten resolved dependencies; it bypasses the
   * providers entirely.
   */
  public static IBookingSearchResultsViewModel proxyProvideBookingSearchResultsViewModel(BookingVMModule instance,
      BookingTimetableLiveData bookingTimetableLiveData,
      LiveData<List<BookingEntityFavourite>> bookingFavourtesLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      BookingFavouriteToEntryMapper bookingFavouriteToEntryMapper,
      IUserDetailsProvider userDetailsProvider,
      OnDemandNetwork onDemandNetwork,
      IOnDemandCache onDemandCache,
      IOnDemandFavoritesCache onDemandFavoritesCache,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a search view model is either built or the call fails.
    return Preconditions.checkNotNull(instance.provideBookingSearchResultsViewModel(bookingTimetableLiveData, bookingFavourtesLiveData, siteConfigurationLiveData, bookingMyBookingsLiveData, bookingFavouriteToEntryMapper, userDetailsProvider, onDemandNetwork, onDemandCache, onDemandFavoritesCache, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
