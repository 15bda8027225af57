/*
 * Builds an IBookingTimetableViewModel on request from twenty-one dependencies by resolving one
 * value from each provider and passing the values to
 * BookingVMModule.provideBookingTimetableViewModel. The inputs include a BookingManager, three
 * repository interfaces, a LiveBoardDatabase, an internet-connection LiveData and many booking
 * LiveData holders. Control runs from get to provideInstance, which resolves every provider in a
 * fixed order, and then to proxyProvideBookingTimetableViewModel, which calls the module and
 * refuses a null result. The factory holds only the module and the providers and caches nothing,
 * so each get resolves all twenty-one again. The constructor, create, provideInstance and the two
 * module-facing calls all list the dependencies in one order, and these lists must change
 * together.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.features.booking.BookingManager;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableOpenBookLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingTimetableViewModelFactory implements Factory<IBookingTimetableViewModel> {
  /**
   * The module that builds the view model; it is held for the factory's whole life and shared by
   * every get.
   */
  private final BookingVMModule module;

  /**
   * First of the twenty-one providers; each list of parameters in this file keeps this position
   * for the manager, and moving it in one list but not the others would no longer compile, or
   * would wire values to the wrong parameters when two neighbours share a type.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  /**
   * Typed as a generic LiveData of a list of BookingEntityFavourite rather than a named class, so
   * the binding is matched on that full parameterised type; the past-classes factory takes a
   * provider of the same type.
   */
  private final Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider;

  /**
   * Comes from the top-level package rather than the booking feature, as liveBoardDatabaseProvider
   * comes from the live_board package, so two inputs of this view model lie outside the booking
   * packages.
   */
  private final Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  /**
   * SiteConfigurationLiveData, UpcomingWeekTimetableLiveData and BookingMyBookingsLiveData are
   * also inputs of the past-classes factory; if their bindings return one shared instance, both
   * view models observe the same data.
   */
  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  /**
   * The repositories arrive as interfaces, so the view model receives whatever implementation is
   * bound for IBookingRepository, IBookingTimetableRepository and
   * IBookingPushNotificationRepository, and this factory does not change when that binding
   * changes.
   */
  private final Provider<IBookingRepository> bookingRepositoryProvider;

  private final Provider<IBookingTimetableRepository> bookingTimetableRepositoryProvider;

  private final Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider;

  private final Provider<BookingTimetableOpenBookLiveData> bookingTimetableOpenBookLiveDataProvider;

  /**
   * The view model gets both this timetable LiveData and the upcoming-week timetable LiveData
   * below, as two separate dependencies resolved one after the other.
   */
  private final Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  private final Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider;

  private final Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider;

  /**
   * A database handle rather than a LiveData; like every other dependency here, it is fetched from
   * its provider again on each get.
   */
  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  private final Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider;

  /**
   * Stores the module and all twenty-one providers without calling any of them, so no dependency
   * is created until get runs.
   */
  public BookingVMModule_ProvideBookingTimetableViewModelFactory(BookingVMModule module,
      Provider<BookingManager> bookingManagerProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<IBookingTimetableRepository> bookingTimetableRepositoryProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingTimetableOpenBookLiveData> bookingTimetableOpenBookLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider) {
    this.module = module;
    this.bookingManagerProvider = bookingManagerProvider;
    this.bookingFavourtesLiveDataProvider = bookingFavourtesLiveDataProvider;
    this.internetConnectionLiveDataProvider = internetConnectionLiveDataProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingTimetableRepositoryProvider = bookingTimetableRepositoryProvider;
    this.bookingSelectedClassLiveDataProvider = bookingSelectedClassLiveDataProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.bookingTimetableSelectedDayLiveDataProvider = bookingTimetableSelectedDayLiveDataProvider;
    this.bookingTimetableOpenBookLiveDataProvider = bookingTimetableOpenBookLiveDataProvider;
    this.bookingTimetableLiveDataProvider = bookingTimetableLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.newBookingsGuidsLiveDataProvider = newBookingsGuidsLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingSearchListLiveDataProvider = bookingSearchListLiveDataProvider;
    this.bookingSearchSelectedItemLiveDataProvider = bookingSearchSelectedItemLiveDataProvider;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
    this.pushNotificationRepoProvider = pushNotificationRepoProvider;
  }

  @Override
  public IBookingTimetableViewModel get() {
    // Passes the stored fields to the static path, so the factory instance and provideInstance
    // share one construction route.
    return provideInstance(module, bookingManagerProvider, bookingFavourtesLiveDataProvider, internetConnectionLiveDataProvider, currentPageLiveDataProvider, siteConfigurationLiveDataProvider, weekSchedulerLiveDataProvider, errorToastsLiveDataProvider, bookingRepositoryProvider, bookingTimetableRepositoryProvider, bookingSelectedClassLiveDataProvider, bookingEventsLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, bookingTimetableOpenBookLiveDataProvider, bookingTimetableLiveDataProvider, upcomingWeekTimetableLiveDataProvider, newBookingsGuidsLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingSearchListLiveDataProvider, bookingSearchSelectedItemLiveDataProvider, liveBoardDatabaseProvider, pushNotificationRepoProvider);
  }

  public static IBookingTimetableViewModel provideInstance(BookingVMModule module,
      Provider<BookingManager> bookingManagerProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<IBookingTimetableRepository> bookingTimetableRepositoryProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingTimetableOpenBookLiveData> bookingTimetableOpenBookLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider) {
    // Java evaluates these get calls left to right, so the booking manager is resolved first and
    // the push-notification repository last. If any provider throws, the providers after it are
    // not called and the module method never runs, which leaves any values already resolved
    // unused.
    return proxyProvideBookingTimetableViewModel(module, bookingManagerProvider.get(), bookingFavourtesLiveDataProvider.get(), internetConnectionLiveDataProvider.get(), currentPageLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), weekSchedulerLiveDataProvider.get(), errorToastsLiveDataProvider.get(), bookingRepositoryProvider.get(), bookingTimetableRepositoryProvider.get(), bookingSelectedClassLiveDataProvider.get(), bookingEventsLiveDataProvider.get(), bookingTimetableSelectedDayLiveDataProvider.get(), bookingTimetableOpenBookLiveDataProvider.get(), bookingTimetableLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), newBookingsGuidsLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), bookingSearchListLiveDataProvider.get(), bookingSearchSelectedItemLiveDataProvider.get(), liveBoardDatabaseProvider.get(), pushNotificationRepoProvider.get());
  }

  /**
   * Static route to the constructor with the same twenty-one providers in the same order; it
   * resolves nothing and only wraps them in a new factory.
   */
  public static BookingVMModule_ProvideBookingTimetableViewModelFactory create(
      BookingVMModule module, Provider<BookingManager> bookingManagerProvider,
      Provider<LiveData<List<BookingEntityFavourite>>> bookingFavourtesLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<IBookingTimetableRepository> bookingTimetableRepositoryProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<BookingTimetableOpenBookLiveData> bookingTimetableOpenBookLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSearchListLiveData> bookingSearchListLiveDataProvider,
      Provider<BookingSearchSelectedItemLiveData> bookingSearchSelectedItemLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider) {
    return new BookingVMModule_ProvideBookingTimetableViewModelFactory(module, bookingManagerProvider, bookingFavourtesLiveDataProvider, internetConnectionLiveDataProvider, currentPageLiveDataProvider, siteConfigurationLiveDataProvider, weekSchedulerLiveDataProvider, errorToastsLiveDataProvider, bookingRepositoryProvider, bookingTimetableRepositoryProvider, bookingSelectedClassLiveDataProvider, bookingEventsLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, bookingTimetableOpenBookLiveDataProvider, bookingTimetableLiveDataProvider, upcomingWeekTimetableLiveDataProvider, newBookingsGuidsLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingSearchListLiveDataProvider, bookingSearchSelectedItemLiveDataProvider, liveBoardDatabaseProvider, pushNotificationRepoProvider);
  }

  /**
   * Takes concrete values instead of providers, so a caller that already holds the dependencies
   * can reach the module method directly and still get the null check.
   */
  public static IBookingTimetableViewModel proxyProvideBookingTimetableViewModel(
      BookingVMModule instance, BookingManager bookingManager,
      LiveData<List<BookingEntityFavourite>> bookingFavourtesLiveData,
      InternetConnectionLiveData internetConnectionLiveData,
      BookingCurrentPageLiveData currentPageLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      WeekSchedulerLiveData weekSchedulerLiveData, ErrorToastsLiveData errorToastsLiveData,
      IBookingRepository bookingRepository,
      IBookingTimetableRepository bookingTimetableRepository,
      BookingSelectedClassLiveData bookingSelectedClassLiveData,
      BookingEventsLiveData bookingEventsLiveData,
      BookingTimetableSelectedDayLiveData bookingTimetableSelectedDayLiveData,
      BookingTimetableOpenBookLiveData bookingTimetableOpenBookLiveData,
      BookingTimetableLiveData bookingTimetableLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      NewBookingsGuidsLiveData newBookingsGuidsLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      BookingSearchListLiveData bookingSearchListLiveData,
      BookingSearchSelectedItemLiveData bookingSearchSelectedItemLiveData,
      LiveBoardDatabase liveBoardDatabase,
      IBookingPushNotificationRepository pushNotificationRepository) {
    // checkNotNull returns the module's view model unchanged when it is non-null and throws a
    // NullPointerException with this message when it is null, so callers of get and
    // provideInstance never receive null.
    return Preconditions.checkNotNull(instance.provideBookingTimetableViewModel(bookingManager, bookingFavourtesLiveData, internetConnectionLiveData, currentPageLiveData, siteConfigurationLiveData, weekSchedulerLiveData, errorToastsLiveData, bookingRepository, bookingTimetableRepository, bookingSelectedClassLiveData, bookingEventsLiveData, bookingTimetableSelectedDayLiveData, bookingTimetableOpenBookLiveData, bookingTimetableLiveData, upcomingWeekTimetableLiveData, newBookingsGuidsLiveData, bookingMyBookingsLiveData, bookingSearchListLiveData, bookingSearchSelectedItemLiveData, liveBoardDatabase, pushNotificationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
