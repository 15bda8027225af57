/*
 * Builds an IBookingViewModel by resolving sixteen dependency providers and passing the values to
 * BookingVMModule.provideBookingViewModel. It follows the same route as the upcoming-classes
 * factory: create, then the constructor storing providers, then get and provideInstance resolving
 * them, then proxyProvideBookingViewModel calling the module and rejecting a null result. Six of
 * its dependency types also appear in that factory: the booking events, my-bookings, site
 * configuration, week scheduler, send-class-photo and send-class-comment-clicked values. The two
 * view models share those objects only if the providers supplied to both factories return the same
 * instances. One dependency is an RxJava BehaviorSubject rather than a LiveData type. Subscribers
 * to it receive the most recent item it has emitted.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.features.booking.BookingManager;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.live_data.NetworkRequestsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * The field list mirrors the sixteen parameters of provideBookingViewModel in order; adding,
 * removing or reordering a dependency means editing the fields, the constructor, create,
 * provideInstance and proxyProvideBookingViewModel together.
 */
public final class BookingVMModule_ProvideBookingViewModelFactory implements Factory<IBookingViewModel> {
  /**
   * The module instance that performs the construction; it is stored directly rather than behind a
   * Provider.
   */
  private final BookingVMModule module;

  /**
   * Each of the following Provider fields defers resolution to get time, so the factory can exist
   * before any dependency has been built.
   */
  private final Provider<BookingNoCachedDataLiveData> bookingNoCachedDataLiveDataProvider;

  private final Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider;

  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  private final Provider<NetworkRequestsLiveData> networkRequestsLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<IBookingRepository> bookingRepositoryProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider;

  /**
   * Despite the field name, this provider yields an RxJava BehaviorSubject, and the module
   * parameter it feeds is named selectedClassPhotoOrCommentSubject. A BehaviorSubject replays its
   * latest item to each new subscriber.
   */
  private final Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider;

  private final Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider;

  /**
   * LiveBoardDatabase is the only dependency taken from the live_board feature rather than the
   * booking packages.
   */
  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  /**
   * Assigns the seventeen arguments to fields and calls nothing else, so no dependency is created
   * and no null check happens here. A null provider surfaces only when get reaches it.
   */
  public BookingVMModule_ProvideBookingViewModelFactory(BookingVMModule module,
      Provider<BookingNoCachedDataLiveData> bookingNoCachedDataLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<NetworkRequestsLiveData> networkRequestsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    this.module = module;
    this.bookingNoCachedDataLiveDataProvider = bookingNoCachedDataLiveDataProvider;
    this.internetConnectionLiveDataProvider = internetConnectionLiveDataProvider;
    this.bookingManagerProvider = bookingManagerProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.bookingTimetableLiveDataProvider = bookingTimetableLiveDataProvider;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
    this.networkRequestsLiveDataProvider = networkRequestsLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.sendClassPhotoLiveDataProvider = sendClassPhotoLiveDataProvider;
    this.selectedClassPhotoOrCommentLiveDataProvider = selectedClassPhotoOrCommentLiveDataProvider;
    this.sendClassCommentClickedLiveDataProvider = sendClassCommentClickedLiveDataProvider;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
  }

  /**
   * Every call re-resolves all sixteen providers and runs the module method once. Calling get
   * twice therefore invokes provideBookingViewModel twice, and any sharing between the results
   * depends on provider scoping outside this class.
   */
  @Override
  public IBookingViewModel get() {
    return provideInstance(module, bookingNoCachedDataLiveDataProvider, internetConnectionLiveDataProvider, bookingManagerProvider, currentPageLiveDataProvider, errorToastsLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingTimetableLiveDataProvider, weekSchedulerLiveDataProvider, networkRequestsLiveDataProvider, siteConfigurationLiveDataProvider, bookingRepositoryProvider, bookingEventsLiveDataProvider, sendClassPhotoLiveDataProvider, selectedClassPhotoOrCommentLiveDataProvider, sendClassCommentClickedLiveDataProvider, liveBoardDatabaseProvider);
  }

  /**
   * Static form of get that accepts the providers explicitly. It resolves each one with get
   * exactly once, in parameter order, then delegates to the proxy method.
   */
  public static IBookingViewModel provideInstance(BookingVMModule module,
      Provider<BookingNoCachedDataLiveData> bookingNoCachedDataLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<NetworkRequestsLiveData> networkRequestsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    // Providers are resolved left to right, from bookingNoCachedDataLiveDataProvider to
    // liveBoardDatabaseProvider. If one throws, every provider after it is left unresolved and the
    // module is not called. Any side effects in providers therefore happen in this order.
    return proxyProvideBookingViewModel(module, bookingNoCachedDataLiveDataProvider.get(), internetConnectionLiveDataProvider.get(), bookingManagerProvider.get(), currentPageLiveDataProvider.get(), errorToastsLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get(), bookingTimetableLiveDataProvider.get(), weekSchedulerLiveDataProvider.get(), networkRequestsLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), bookingRepositoryProvider.get(), bookingEventsLiveDataProvider.get(), sendClassPhotoLiveDataProvider.get(), selectedClassPhotoOrCommentLiveDataProvider.get(), sendClassCommentClickedLiveDataProvider.get(), liveBoardDatabaseProvider.get());
  }

  /**
   * Static constructor wrapper taking the same seventeen arguments in the same order and adding no
   * validation.
   */
  public static BookingVMModule_ProvideBookingViewModelFactory create(BookingVMModule module,
      Provider<BookingNoCachedDataLiveData> bookingNoCachedDataLiveDataProvider,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<BookingTimetableLiveData> bookingTimetableLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<NetworkRequestsLiveData> networkRequestsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    return new BookingVMModule_ProvideBookingViewModelFactory(module, bookingNoCachedDataLiveDataProvider, internetConnectionLiveDataProvider, bookingManagerProvider, currentPageLiveDataProvider, errorToastsLiveDataProvider, bookingMyBookingsLiveDataProvider, bookingTimetableLiveDataProvider, weekSchedulerLiveDataProvider, networkRequestsLiveDataProvider, siteConfigurationLiveDataProvider, bookingRepositoryProvider, bookingEventsLiveDataProvider, sendClassPhotoLiveDataProvider, selectedClassPhotoOrCommentLiveDataProvider, sendClassCommentClickedLiveDataProvider, liveBoardDatabaseProvider);
  }

  /**
   * Accepts already-resolved dependencies and forwards them unchanged to the module. It can be
   * used to build the view model from concrete objects without any Provider wrappers.
   */
  public static IBookingViewModel proxyProvideBookingViewModel(BookingVMModule instance,
      BookingNoCachedDataLiveData bookingNoCachedDataLiveData,
      InternetConnectionLiveData internetConnectionLiveData, BookingManager bookingManager,
      BookingCurrentPageLiveData currentPageLiveData,
      ErrorToastsLiveData errorToastsLiveData,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      BookingTimetableLiveData bookingTimetableLiveData,
      WeekSchedulerLiveData weekSchedulerLiveData,
      NetworkRequestsLiveData networkRequestsLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      IBookingRepository bookingRepository,
      BookingEventsLiveData bookingEventsLiveData,
      BookingSendClassPhotoLiveData sendClassPhotoLiveData,
      BehaviorSubject<BookingSelectedClassPhotoOrComment> selectedClassPhotoOrCommentSubject,
      BookingSendClassCommentClickedLiveData sendClassCommentClickedLiveData,
      LiveBoardDatabase liveBoardDatabase) {
    // If provideBookingViewModel returns null, Preconditions.checkNotNull throws a
    // NullPointerException with this message. A null therefore fails at injection time rather than
    // at first use of the view model. The argument order here must match the module method's
    // parameters, because several neighbouring parameters share similar LiveData types.
    return Preconditions.checkNotNull(instance.provideBookingViewModel(bookingNoCachedDataLiveData, internetConnectionLiveData, bookingManager, currentPageLiveData, errorToastsLiveData, bookingMyBookingsLiveData, bookingTimetableLiveData, weekSchedulerLiveData, networkRequestsLiveData, siteConfigurationLiveData, bookingRepository, bookingEventsLiveData, sendClassPhotoLiveData, selectedClassPhotoOrCommentSubject, sendClassCommentClickedLiveData, liveBoardDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
