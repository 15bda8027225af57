/*
 * Builds the booking classes repository from six dependencies (live board manager, site
 * configuration live data, booking network, favourites DAO, live board database and an
 * RxSchedulerProvider) by passing them to BookingModule.provideBookingClassesRepository. An
 * instance made by create or the constructor keeps the module and one Provider per dependency.
 * get() forwards all of them to provideInstance, which resolves every provider once, in field
 * order, and calls proxyProvideBookingClassesRepository. Only that last static method touches the
 * module, and it turns a null return into an exception.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBookingClassesRepository from BookingModule.provideBookingClassesRepository; each
 * get() asks the providers again and keeps nothing.
 */
public final class BookingModule_ProvideBookingClassesRepositoryFactory implements Factory<IBookingClassesRepository> {
  /**
   * Holds the BookingModule that performs the construction; this factory sits in the booking
   * subpackage.
   */
  private final BookingModule module;

  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  /**
   * Resolved second, right after the live board manager.
   */
  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<BookingNetwork> bookingNetworkProvider;

  /**
   * Resolved fourth, after the booking network and before the live board database.
   */
  private final Provider<BookingFavouritesDao> bookingFavouritesDaoProvider;

  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  /**
   * Resolved last, so the scheduler provider is fetched only after the other five providers have
   * returned.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BookingModule_ProvideBookingClassesRepositoryFactory(BookingModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingNetwork> bookingNetworkProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.liveBoardManagerProvider = liveBoardManagerProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingNetworkProvider = bookingNetworkProvider;
    this.bookingFavouritesDaoProvider = bookingFavouritesDaoProvider;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBookingClassesRepository get() {
    // Delegates to the static path, so instance and static callers share one construction route.
    return provideInstance(module, liveBoardManagerProvider, siteConfigurationLiveDataProvider, bookingNetworkProvider, bookingFavouritesDaoProvider, liveBoardDatabaseProvider, schedulerProvider);
  }

  public static IBookingClassesRepository provideInstance(BookingModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingNetwork> bookingNetworkProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Six provider calls run left to right before the module is entered. If any one throws, the
    // earlier ones have already run and provideBookingClassesRepository is never called.
    return proxyProvideBookingClassesRepository(module, liveBoardManagerProvider.get(), siteConfigurationLiveDataProvider.get(), bookingNetworkProvider.get(), bookingFavouritesDaoProvider.get(), liveBoardDatabaseProvider.get(), schedulerProvider.get());
  }

  public static BookingModule_ProvideBookingClassesRepositoryFactory create(BookingModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<BookingNetwork> bookingNetworkProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingModule_ProvideBookingClassesRepositoryFactory(module, liveBoardManagerProvider, siteConfigurationLiveDataProvider, bookingNetworkProvider, bookingFavouritesDaoProvider, liveBoardDatabaseProvider, schedulerProvider);
  }

  public static IBookingClassesRepository proxyProvideBookingClassesRepository(BookingModule instance,
      LiveBoardManager liveBoardManager,
      SiteConfigurationLiveData siteConfigurationLiveData,
      BookingNetwork bookingNetwork,
      BookingFavouritesDao bookingFavouritesDao,
      LiveBoardDatabase liveBoardDatabase,
      RxSchedulerProvider scheduler) {
    // Arguments reach the module in the same order as its parameters; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingClassesRepository(liveBoardManager, siteConfigurationLiveData, bookingNetwork, bookingFavouritesDao, liveBoardDatabase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
