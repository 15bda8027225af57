/*
 * Supplies an IBookingClassCoverViewModel to Dagger's object graph by handing nineteen
 * dependencies, each held behind a Provider, to
 * BookingVMModule.provideIBookingClassCoverViewModel. Control runs from get() to provideInstance,
 * which resolves every Provider, and then to proxyProvideIBookingClassCoverViewModel, which calls
 * the module and rejects a null result. The only state is the module and the Provider references,
 * fixed at construction, so each get() repeats the whole resolution and the module call. Whether
 * that yields a fresh or a shared view model depends on the module and the Providers, not on this
 * class. The static create and proxy methods let callers build the factory, or call the module,
 * without going through an existing instance.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingUserCreditsLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SelectedSpotLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single get() is what the graph calls whenever an
 * IBookingClassCoverViewModel is requested; the class is final and holds only references assigned
 * once.
 */
public final class BookingVMModule_ProvideIBookingClassCoverViewModelFactory implements Factory<IBookingClassCoverViewModel> {
  /**
   * Module whose provide method builds the view model; it is not null-checked here, so a null
   * module only fails, with a NullPointerException, when get() reaches the module call.
   */
  private final BookingVMModule module;

  /**
   * The Provider fields mirror the module method's parameters one for one and are read only in
   * get(); holding Providers rather than values defers each dependency until a view model is
   * actually requested.
   */
  private final Provider<BookingPastClassesDao> bookingPastClassesDaoProvider;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  /**
   * Typed by the repository interface, so the implementation passed to the module is whatever the
   * graph binds to IBookingClassCoverRepository.
   */
  private final Provider<IBookingClassCoverRepository> bookingClassCoverRepositoryProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  private final Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider;

  private final Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider;

  private final Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider;

  private final Provider<BookingUserCreditsLiveData> userCreditsLiveDataProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<BookingClassCoverStateLiveData> bookingClassCoverStateLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider;

  private final Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<SelectedSpotLiveData> selectedSpotLiveDataProvider;

  private final Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider;

  /**
   * Also typed by an interface; like the other Providers it is resolved only inside
   * provideInstance.
   */
  private final Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider;

  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores references and calls no Provider, so building the factory resolves no dependency;
   * a null Provider passed here is not caught now and surfaces later as a NullPointerException
   * inside provideInstance.
   */
  public BookingVMModule_ProvideIBookingClassCoverViewModelFactory(BookingVMModule module,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<IBookingClassCoverRepository> bookingClassCoverRepositoryProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingUserCreditsLiveData> userCreditsLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingClassCoverStateLiveData> bookingClassCoverStateLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<SelectedSpotLiveData> selectedSpotLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<Analytics> analyticsProvider) {
    // Each Provider lands in the field with the same type argument; since all nineteen type
    // arguments differ and generics are invariant, swapping two of these assignments would not
    // compile.
    this.module = module;
    this.bookingPastClassesDaoProvider = bookingPastClassesDaoProvider;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
    this.bookingClassCoverRepositoryProvider = bookingClassCoverRepositoryProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
    this.bookingSearchResultLiveDataProvider = bookingSearchResultLiveDataProvider;
    this.bookingTimetableSelectedDayLiveDataProvider = bookingTimetableSelectedDayLiveDataProvider;
    this.upcomingWeekTimetableLiveDataProvider = upcomingWeekTimetableLiveDataProvider;
    this.userCreditsLiveDataProvider = userCreditsLiveDataProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.bookingClassCoverStateLiveDataProvider = bookingClassCoverStateLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingSelectedClassLiveDataProvider = bookingSelectedClassLiveDataProvider;
    this.bookingSelectedClassDisplayLiveDataProvider = bookingSelectedClassDisplayLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.selectedSpotLiveDataProvider = selectedSpotLiveDataProvider;
    this.newBookingsGuidsLiveDataProvider = newBookingsGuidsLiveDataProvider;
    this.pushNotificationRepoProvider = pushNotificationRepoProvider;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Dagger's entry point for this binding; it passes the instance's own fields to the static
   * provideInstance, so the instance path and the static path share one resolution routine.
   */
  @Override
  public IBookingClassCoverViewModel get() {
    return provideInstance(module, bookingPastClassesDaoProvider, weekSchedulerLiveDataProvider, bookingClassCoverRepositoryProvider, errorToastsLiveDataProvider, bookingSearchResultLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, upcomingWeekTimetableLiveDataProvider, userCreditsLiveDataProvider, bookingEventsLiveDataProvider, bookingClassCoverStateLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingSelectedClassLiveDataProvider, bookingSelectedClassDisplayLiveDataProvider, siteConfigurationLiveDataProvider, selectedSpotLiveDataProvider, newBookingsGuidsLiveDataProvider, pushNotificationRepoProvider, liveBoardDatabaseProvider, analyticsProvider);
  }

  /**
   * Resolves each Provider exactly once, in the written argument order, because Java evaluates
   * arguments left to right: bookingPastClassesDaoProvider is called first and analyticsProvider
   * last. If any Provider throws, the later ones are never called and the module method does not
   * run. Being static, it works with any set of matching Providers, not only the ones held by a
   * factory instance.
   */
  public static IBookingClassCoverViewModel provideInstance(BookingVMModule module,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<IBookingClassCoverRepository> bookingClassCoverRepositoryProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingUserCreditsLiveData> userCreditsLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingClassCoverStateLiveData> bookingClassCoverStateLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<SelectedSpotLiveData> selectedSpotLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<Analytics> analyticsProvider) {
    // One request thus triggers nineteen Provider.get() calls before the module method runs, so
    // any costly or scoped construction behind those Providers happens at this point.
    return proxyProvideIBookingClassCoverViewModel(module, bookingPastClassesDaoProvider.get(), weekSchedulerLiveDataProvider.get(), bookingClassCoverRepositoryProvider.get(), errorToastsLiveDataProvider.get(), bookingSearchResultLiveDataProvider.get(), bookingTimetableSelectedDayLiveDataProvider.get(), upcomingWeekTimetableLiveDataProvider.get(), userCreditsLiveDataProvider.get(), bookingEventsLiveDataProvider.get(), bookingClassCoverStateLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), bookingSelectedClassLiveDataProvider.get(), bookingSelectedClassDisplayLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), selectedSpotLiveDataProvider.get(), newBookingsGuidsLiveDataProvider.get(), pushNotificationRepoProvider.get(), liveBoardDatabaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static builder equivalent to the constructor; like the constructor, it stores the Providers
   * without resolving any of them.
   */
  public static BookingVMModule_ProvideIBookingClassCoverViewModelFactory create(
      BookingVMModule module, Provider<BookingPastClassesDao> bookingPastClassesDaoProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<IBookingClassCoverRepository> bookingClassCoverRepositoryProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingSearchResultLiveData> bookingSearchResultLiveDataProvider,
      Provider<BookingTimetableSelectedDayLiveData> bookingTimetableSelectedDayLiveDataProvider,
      Provider<UpcomingWeekTimetableLiveData> upcomingWeekTimetableLiveDataProvider,
      Provider<BookingUserCreditsLiveData> userCreditsLiveDataProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingClassCoverStateLiveData> bookingClassCoverStateLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<SelectedSpotLiveData> selectedSpotLiveDataProvider,
      Provider<NewBookingsGuidsLiveData> newBookingsGuidsLiveDataProvider,
      Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<Analytics> analyticsProvider) {
    // Returns a new factory on every call; two factories built from the same Providers still share
    // whatever those Providers hand out.
    return new BookingVMModule_ProvideIBookingClassCoverViewModelFactory(module, bookingPastClassesDaoProvider, weekSchedulerLiveDataProvider, bookingClassCoverRepositoryProvider, errorToastsLiveDataProvider, bookingSearchResultLiveDataProvider, bookingTimetableSelectedDayLiveDataProvider, upcomingWeekTimetableLiveDataProvider, userCreditsLiveDataProvider, bookingEventsLiveDataProvider, bookingClassCoverStateLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingSelectedClassLiveDataProvider, bookingSelectedClassDisplayLiveDataProvider, siteConfigurationLiveDataProvider, selectedSpotLiveDataProvider, newBookingsGuidsLiveDataProvider, pushNotificationRepoProvider, liveBoardDatabaseProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold the values themselves; it
   * forwards them unchanged and in the same order to the module.
   */
  public static IBookingClassCoverViewModel proxyProvideIBookingClassCoverViewModel(
      BookingVMModule instance, BookingPastClassesDao bookingPastClassesDao,
      WeekSchedulerLiveData weekSchedulerLiveData,
      IBookingClassCoverRepository bookingClassCoverRepository,
      ErrorToastsLiveData errorToastsLiveData,
      BookingSearchResultLiveData bookingSearchResultLiveData,
      BookingTimetableSelectedDayLiveData bookingTimetableSelectedDayLiveData,
      UpcomingWeekTimetableLiveData upcomingWeekTimetableLiveData,
      BookingUserCreditsLiveData userCreditsLiveData,
      BookingEventsLiveData bookingEventsLiveData,
      BookingClassCoverStateLiveData bookingClassCoverStateLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      BookingSelectedClassLiveData bookingSelectedClassLiveData,
      BookingSelectedClassDisplayLiveData bookingSelectedClassDisplayLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      SelectedSpotLiveData selectedSpotLiveData,
      NewBookingsGuidsLiveData newBookingsGuidsLiveData,
      IBookingPushNotificationRepository pushNotificationRepo,
      LiveBoardDatabase liveBoardDatabase, Analytics analytics) {
    // checkNotNull returns the module's result untouched when it is non-null and otherwise throws
    // a NullPointerException carrying the given message, so callers of get() never receive null. A
    // null module instance fails even earlier, on the method call itself, before this check is
    // reached.
    return Preconditions.checkNotNull(instance.provideIBookingClassCoverViewModel(bookingPastClassesDao, weekSchedulerLiveData, bookingClassCoverRepository, errorToastsLiveData, bookingSearchResultLiveData, bookingTimetableSelectedDayLiveData, upcomingWeekTimetableLiveData, userCreditsLiveData, bookingEventsLiveData, bookingClassCoverStateLiveData, bookingMyBookingsLiveData, bookingSelectedClassLiveData, bookingSelectedClassDisplayLiveData, siteConfigurationLiveData, selectedSpotLiveData, newBookingsGuidsLiveData, pushNotificationRepo, liveBoardDatabase, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
