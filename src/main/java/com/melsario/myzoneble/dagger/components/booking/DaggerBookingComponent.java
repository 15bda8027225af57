/*
 * Builds the object graph for the booking screens on top of a parent BookingLandingPageComponent,
 * then hands its parts to fragments, dialogs and adapters. The Builder collects eight modules plus
 * the required parent, and initialize wires one Provider per binding in dependency order. The
 * inject methods then push view models, live data and helpers into each target. Bindings made by
 * the modules are wrapped in DoubleCheck, so each is built at most once per component, on its
 * first get(), and is shared by every target that asks for it. Bindings taken from the parent go
 * through small pass-through providers that call the parent on every get() and reject null.
 * sendPhotoComponent() opens a nested graph for the photo-sending screen with its own Rx subjects,
 * and that graph opens connections picker and search bar graphs that share those subjects.
 */
package com.melsario.myzoneble.dagger.components.booking;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.dagger.components.BookingLandingPageComponent;
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent;
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule_ProvideCurrentWeekDaoFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule_ProvideFavouritesDaoFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule_ProvideMyBookingsDaoFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule_ProvideNextWeekDaoFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule_ProvidePastClassesDaoFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideErrorToastsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingManagerModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingManagerModule_ProvideBookingManagerFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingMapperModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideBookingsPosterFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule_ConnectionSelectedObservableFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule_ProfilePictureSelectedObservableFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule_ProvidePickPhotoViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideBookingRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideClassCoverRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideCoachListRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvideTimetableRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule_ProvieRebookRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingCancelButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingClassInfoViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingCoachListViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingFavouritesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingLandingPageViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingPastClassesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingSearchResultsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingTimetableViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideBookingViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideIBookingClassCoverViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideIBookingCreditsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideIBookingRebookViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideIBookingRefreshViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsPickerModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsPickerModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsSearchBarModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsSearchBarModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.BookingManager;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterBase_MembersInjector;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter_MembersInjector;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingFavoritesEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingTimetableEntriesAdapter;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClass;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClass_MembersInjector;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.fragments.FragmentBooking;
import com.melsario.myzoneble.features.booking.fragments.FragmentBookingSendPhoto;
import com.melsario.myzoneble.features.booking.fragments.FragmentBookingSendPhoto_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.FragmentBooking_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members.FragmentBookingClassMembers;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members.FragmentBookingClassMembers_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses.FragmentBookingMyClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses.FragmentBookingMyClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes.FragmentBookingPastClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes.FragmentBookingPastClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetableDay;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetableDay_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage_MembersInjector;
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCover;
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCover_MembersInjector;
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableOpenBookLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingUserCreditsLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SelectedSpotLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper;
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper;
import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper;
import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;
import com.melsario.myzoneble.features.booking.search.BookableClassesAdapter;
import com.melsario.myzoneble.features.booking.search.BookedClassesAdapter;
import com.melsario.myzoneble.features.booking.search.FragmentBookableClasses;
import com.melsario.myzoneble.features.booking.search.FragmentBookableClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.search.FragmentBookedClasses;
import com.melsario.myzoneble.features.booking.search.FragmentBookedClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.search.FragmentBookingSearchResults;
import com.melsario.myzoneble.features.booking.search.FragmentBookingSearchResults_MembersInjector;
import com.melsario.myzoneble.features.booking.search.IBookingSearchResultsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView;
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView_MembersInjector;
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView_MembersInjector;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.live_data.NetworkRequestsLiveData;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class DaggerBookingComponent implements BookingComponent {
  /**
   * Parent graph. Besides feeding the pass-through providers, it is called directly by
   * siteConfigurationLiveData(), token() and several inject methods (mzRemoteViewModel, analytics,
   * pickPhotoAndCropUtil, navigationDataViewModel, loadingScreenViewModel, myBookingsLiveData), so
   * those values are fetched fresh at each call rather than cached here.
   */
  private BookingLandingPageComponent bookingLandingPageComponent;

  /**
   * Fields typed Provider<...> hold DoubleCheck-wrapped module bindings, one instance per
   * component. Fields typed with one of the nested pass-through classes reach into the parent on
   * every get(). All of them are set once in initialize and never reassigned.
   */
  private Provider<BookingNoCachedDataLiveData> provideBookingNoCachedDataLiveDataProvider;

  private Provider<InternetConnectionLiveData> provideInternetConnectionLiveDataProvider;

  private Provider<BookingManager> provideBookingManagerProvider;

  /**
   * Pass-through to the parent's current-page live data. It is handed to the booking, landing
   * page, timetable, coach list and rebook view models, so they all receive whatever the parent
   * returns.
   */
  private BookingCurrentPageLiveDataProvider bookingCurrentPageLiveDataProvider;

  private Provider<ErrorToastsLiveData> provideErrorToastsLiveDataProvider;

  /**
   * Pass-through to the parent's my-bookings live data. Most view models built in initialize take
   * this one provider, so they all read the same source the parent exposes.
   */
  private MyBookingsLiveDataProvider myBookingsLiveDataProvider;

  private Provider<BookingTimetableLiveData> provideBookingTimetableLiveDataProvider;

  private Provider<WeekSchedulerLiveData> provideWeekSchedulerLiveDataProvider;

  private Provider<NetworkRequestsLiveData> provideNetworkRequestsLiveDataProvider;

  private SiteConfigurationLiveDataProvider siteConfigurationLiveDataProvider;

  /**
   * Single Gson source for the six local loaders and savers, which take it together with their
   * DAO.
   */
  private GsonProvider gsonProvider;

  /**
   * Parent database handle from which the five DAO bindings (current week, my bookings, next week,
   * past classes, favourites) are obtained.
   */
  private AppDatabaseProvider appDatabaseProvider;

  /**
   * One DAO instance per component, shared by the current-week loader and saver so both work on
   * the same DAO object.
   */
  private Provider<BookingCurrentWeekDao> provideCurrentWeekDaoProvider;

  private Provider<IBookingCurrentWeekLocalLoader> provideCurrentWeekDBLoaderProvider;

  private Provider<IBookingCurrentWeekLocalSaver> provideCurrentWeekDBSaverProvider;

  private Provider<BookingMyBookingsDao> provideMyBookingsDaoProvider;

  private Provider<IBookingMyBookingsLocalLoader> provideMyBookingsDBLoaderProvider;

  /**
   * The my-bookings saver is shared by three repositories: booking, class cover and cancel button.
   * A booking or cancellation therefore writes through the same saver object that the booking
   * repository uses.
   */
  private Provider<IBookingMyBookingsLocalSaver> provideMyBookingDBSaverProvider;

  private Provider<BookingNextWeekDao> provideNextWeekDaoProvider;

  private Provider<IBookingNextWeekLocalSaver> provideNextWeekDBSaverProvider;

  private Provider<IBookingNextWeekLocalLoader> provideNextWeekDBLoaderProvider;

  private SiteConfiguationNetworkDownloaderProvider siteConfiguationNetworkDownloaderProvider;

  /**
   * Parent-supplied network service. It feeds the six network operators: week schedule, my
   * bookings, booking poster, class detail, cancel poster and class info.
   */
  private BookingServiceProvider bookingServiceProvider;

  private Provider<IWeekSchedulerNetworkDownloader> provideWeekSchedulekDownloaderProvider;

  /**
   * The my-bookings network fetcher is reused by the booking, class cover and cancel button
   * repositories.
   */
  private Provider<IBookingMyBookingsNetworkFetcher> provideBookingMyBookingsDownloaderProvider;

  private SiteConfigurationLocalSaverProvider siteConfigurationLocalSaverProvider;

  private SiteConfigurationLocalLoaderProvider siteConfigurationLocalLoaderProvider;

  /**
   * Main booking repository, combining local loaders and savers for the current week, next week
   * and my bookings with the network downloaders and the site configuration loader and saver. It
   * is shared by the booking, timetable and refresh view models.
   */
  private Provider<IBookingRepository> provideBookingRepositoryProvider;

  private EventsLiveDataProvider eventsLiveDataProvider;

  private Provider<BookingSendClassPhotoLiveData> provideSendClassPhotoLiveDataProvider;

  /**
   * RxJava BehaviorSubject for the selected class photo or comment. Because a BehaviorSubject
   * replays its latest item to new subscribers, a late subscriber still sees the current
   * selection. One subject per component is shared by the booking view model,
   * selectedPhotoObservable() and every send-photo subcomponent.
   */
  private Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> provideSelectedClassPhotoLiveDataProvider;

  private Provider<BookingSendClassCommentClickedLiveData> provideSendClassCommentLiveDataProvider;

  private LiveBoardDatabaseProvider liveBoardDatabaseProvider;

  /**
   * The most widely shared binding. The same view model instance is injected into eight fragments
   * and five adapters, so state held in it is seen by all of them for the life of this component.
   */
  private Provider<IBookingViewModel> provideBookingViewModelProvider;

  /**
   * Past-classes DAO, used by the class cover view model and by the past-classes entities live
   * data.
   */
  private Provider<BookingPastClassesDao> providePastClassesDaoProvider;

  private Provider<IMakeBookingNetworkConnector> provideBookingsPosterProvider;

  private Provider<IBookingClassCoverRepository> provideClassCoverRepositoryProvider;

  private Provider<BookingSearchResultLiveData> provideBookingSearchResultLiveDataProvider;

  private Provider<BookingTimetableSelectedDayLiveData> provideBookingTimetableSelectedDayLiveDataProvider;

  private Provider<UpcomingWeekTimetableLiveData> provideUpcomingWeekTimetableLiveDataProvider;

  private Provider<BookingUserCreditsLiveData> provideBookingUserCreditsLiveDataProvider;

  private Provider<BookingClassCoverStateLiveData> provideBookingClassCoverStateLiveDataProvider;

  private ProvideBookingSelectedClassLiveDataProvider provideBookingSelectedClassLiveDataProvider;

  private BookingSelectClassDisplayLiveDataProvider bookingSelectClassDisplayLiveDataProvider;

  private Provider<SelectedSpotLiveData> provideSelectedSpotLiveDataProvider;

  private Provider<NewBookingsGuidsLiveData> provideNewBookingsGuidsLiveDataProvider;

  /**
   * Push notification reminder repository, built from its module with no inputs. It is shared by
   * the class cover, timetable and cancel button view models.
   */
  private Provider<IBookingPushNotificationRepository> provideBookingPushNotificationReminderRepositoryProvider;

  /**
   * Used only when building the class cover view model. The adapters get analytics by calling the
   * parent directly at injection time instead.
   */
  private AnalyticsProvider analyticsProvider;

  private Provider<IBookingClassCoverViewModel> provideIBookingClassCoverViewModelProvider;

  private Provider<IBookingCreditsViewModel> provideIBookingCreditsViewModelProvider;

  private Provider<BookingLandingPageCounterLiveData> provideBookingLandingPageCounterLiveDataProvider;

  private Provider<BookingFavourtiesEntriesLiveData> provideBookingFavourtiesEntriesLiveDataProvider;

  private Provider<IBookingLandingPageViewModel> provideBookingLandingPageViewModelProvider;

  /**
   * Pass-through for the parent's token string. It is read when the favourites live data,
   * past-classes entities live data and refresh view model are first built.
   */
  private TokenProvider tokenProvider;

  private Provider<BookingFavouritesDao> provideFavouritesDaoProvider;

  /**
   * Favourites as a LiveData list of entities. It goes to the timetable, favourites, search list,
   * past classes and search results view models. It is also injected as is into
   * FragmentBookingSearchResults, so that fragment observes the same object the view models use.
   */
  private Provider<LiveData<List<BookingEntityFavourite>>> provideBookingFavourtesLiveDataProvider;

  /**
   * The class detail fetcher backs both the timetable repository and the rebook repository.
   */
  private Provider<IBookingClassDetailsNetworkFetcher> provideBookingClassDetailDownloaderProvider;

  /**
   * The cancel poster is shared by the timetable repository and the cancel button repository.
   */
  private Provider<IBookingClassCancelOperator> provideBookingCanelPosterProvider;

  private Provider<IBookingTimetableRepository> provideTimetableRepositoryProvider;

  private Provider<BookingTimetableOpenBookLiveData> provideBookingTimetableOpenBookLiveDataProvider;

  private Provider<BookingSearchListLiveData> provideBookingSearchListLiveDataProvider;

  private Provider<BookingSearchSelectedItemLiveData> provideBookingSearchSelectedItemLiveDataProvider;

  private Provider<IBookingTimetableViewModel> provideBookingTimetableViewModelProvider;

  private Provider<MyBookingsToDayEntriesMapper> provideMyBookingsToDayEntriesMapperProvider;

  private Provider<UpcommingClassesLiveData> provideUpcommingClassesLiveDataProvider;

  private Provider<IBookingClassInfoNetworFetcher> provideBookingClassInfoDownloaderProvider;

  /**
   * The coach list repository is built on the class info fetcher. It serves the upcoming classes
   * and coach list view models, is exposed by coachListRepository() and is passed into the
   * send-photo subcomponent's view model.
   */
  private Provider<IBookingCoachListRepository> provideCoachListRepositoryProvider;

  private Provider<IBookingUpcomingClassesViewModel> provideBookingUpcomingClassesViewModelProvider;

  private Provider<IBookingCancelButtonRepository> provideCancelButtonRepositoryProvider;

  private Provider<IBookingCancelButtonViewModel> provideBookingCancelButtonViewModelProvider;

  private Provider<IBookingClassInfoViewModel> provideBookingClassInfoViewModelProvider;

  private Provider<BookingFavouriteToEntryMapper> provideBookingFavouriteToEntryMapperProvider;

  private Provider<IBookingFavouritesViewModel> provideBookingFavouritesViewModelProvider;

  private Provider<BookingCoachListResponseToPageDisplayMapper> provideBookingCoachListResponseToPageDisplayMapperProvider;

  private Provider<BookingCoachListLiveData> provideBookingCoachListLiveDataProvider;

  private Provider<BookingCoachPageDisplayLiveData> provideBookingCoachPageDisplayLiveDataProvider;

  private Provider<IBookingCoachListViewModel> provideBookingCoachListViewModelProvider;

  private Provider<IBookingTimetableSearchListViewModel> provideIBookingTimetableSearchListViewModelProvider;

  /**
   * Pass-through for the parent's loading screen live data, used by the refresh and rebook view
   * models.
   */
  private LoadingScreenLiveDataProvider loadingScreenLiveDataProvider;

  private Provider<IBookingRefreshViewModel> provideIBookingRefreshViewModelProvider;

  private Provider<BookingPastClassesEntitiesToEntriesMapper> provideBookingPastClassesEntitiesToEntriesMapperProvider;

  private Provider<BookingPastClassesEntriesLiveData> provideBookingPastClassesEntriesLiveDataProvider;

  private Provider<LiveData<List<BookingEntityPastClass>>> provideBookingPastClassesEntitiesLiveDataProvider;

  private Provider<IBookingPastClassesViewModel> provideBookingPastClassesViewModelProvider;

  private Provider<IBookingRebookRepository> provieRebookRepositoryProvider;

  private Provider<IBookingRebookViewModel> provideIBookingRebookViewModelProvider;

  /**
   * This field and the four below are parent pass-throughs that are used only to build the search
   * results view model.
   */
  private SchedulerProvider schedulerProvider;

  private UserDetailsProvider userDetailsProvider;

  private OnDemandNetworkProvider onDemandNetworkProvider;

  private OnDemandCacheProvider onDemandCacheProvider;

  private ProvideOnDemandFavoritesCacheProvider provideOnDemandFavoritesCacheProvider;

  private Provider<IBookingSearchResultsViewModel> provideBookingSearchResultsViewModelProvider;

  /**
   * Reached only from Builder.build(), so a component always starts from a Builder whose modules
   * are filled and whose parent is set.
   */
  private DaggerBookingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Configure the returned Builder, set at least the parent component, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in an order in which each one's inputs are already set. Each create()
   * receives the current field values, so a provider passed before its own assignment would be
   * null and that factory would keep the null. For example, appDatabaseProvider must be set before
   * the five DAO providers, and those before the loaders and savers. DoubleCheck defers actual
   * construction to the first get(), so this method builds no view model and calls no parent
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.bookingLandingPageComponent = builder.bookingLandingPageComponent;
    // DoubleCheck.provider memoises the factory: the first get() runs the module method under
    // double-checked locking, and every later get() returns that same object. This is why live
    // data such as this one is a single shared instance across all consumers of this component.
    this.provideBookingNoCachedDataLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingNoCachedDataLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideInternetConnectionLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideInternetConnectionLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingManagerProvider = DoubleCheck.provider(BookingManagerModule_ProvideBookingManagerFactory.create(builder.bookingManagerModule));
    // Not wrapped in DoubleCheck. Each get() calls the parent, so whether the same object comes
    // back depends on the parent component.
    this.bookingCurrentPageLiveDataProvider = new BookingCurrentPageLiveDataProvider(builder.bookingLandingPageComponent);
    this.provideErrorToastsLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideErrorToastsLiveDataFactory.create(builder.bookingLiveDataModule));
    this.myBookingsLiveDataProvider = new MyBookingsLiveDataProvider(builder.bookingLandingPageComponent);
    this.provideBookingTimetableLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingTimetableLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideWeekSchedulerLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideWeekSchedulerLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideNetworkRequestsLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideNetworkRequestsLiveDataFactory.create(builder.bookingLiveDataModule));
    this.siteConfigurationLiveDataProvider = new SiteConfigurationLiveDataProvider(builder.bookingLandingPageComponent);
    this.gsonProvider = new GsonProvider(builder.bookingLandingPageComponent);
    this.appDatabaseProvider = new AppDatabaseProvider(builder.bookingLandingPageComponent);
    // The DAO bindings come before the DB operators that need them: each loader and saver takes
    // the Gson provider and the DAO provider for its table.
    this.provideCurrentWeekDaoProvider = DoubleCheck.provider(BookingDaoModule_ProvideCurrentWeekDaoFactory.create(builder.bookingDaoModule, appDatabaseProvider));
    this.provideCurrentWeekDBLoaderProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideCurrentWeekDBLoaderFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideCurrentWeekDaoProvider));
    this.provideCurrentWeekDBSaverProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideCurrentWeekDBSaverFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideCurrentWeekDaoProvider));
    this.provideMyBookingsDaoProvider = DoubleCheck.provider(BookingDaoModule_ProvideMyBookingsDaoFactory.create(builder.bookingDaoModule, appDatabaseProvider));
    this.provideMyBookingsDBLoaderProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideMyBookingsDBLoaderFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideMyBookingsDaoProvider));
    this.provideMyBookingDBSaverProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideMyBookingDBSaverFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideMyBookingsDaoProvider));
    this.provideNextWeekDaoProvider = DoubleCheck.provider(BookingDaoModule_ProvideNextWeekDaoFactory.create(builder.bookingDaoModule, appDatabaseProvider));
    this.provideNextWeekDBSaverProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideNextWeekDBSaverFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideNextWeekDaoProvider));
    this.provideNextWeekDBLoaderProvider = DoubleCheck.provider(BookingDbOperatorsModule_ProvideNextWeekDBLoaderFactory.create(builder.bookingDbOperatorsModule, gsonProvider, provideNextWeekDaoProvider));
    // These two parent pass-throughs must exist before the network operators and the repository
    // below reference them.
    this.siteConfiguationNetworkDownloaderProvider = new SiteConfiguationNetworkDownloaderProvider(builder.bookingLandingPageComponent);
    this.bookingServiceProvider = new BookingServiceProvider(builder.bookingLandingPageComponent);
    // Network operators take only the service provider and are built lazily, so the parent's
    // bookingService() is called at most once per operator, six times in all.
    this.provideWeekSchedulekDownloaderProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    this.provideBookingMyBookingsDownloaderProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideBookingMyBookingsDownloaderFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    // The site configuration saver and loader come from the parent, not from a local module. They
    // are set here because the booking repository on the next assignment needs them.
    this.siteConfigurationLocalSaverProvider = new SiteConfigurationLocalSaverProvider(builder.bookingLandingPageComponent);
    this.siteConfigurationLocalLoaderProvider = new SiteConfigurationLocalLoaderProvider(builder.bookingLandingPageComponent);
    // Needs eleven inputs, all assigned above. Moving this line earlier would pass nulls into the
    // factory.
    this.provideBookingRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideBookingRepositoryFactory.create(builder.bookingRepositoriesModule, provideCurrentWeekDBLoaderProvider, provideCurrentWeekDBSaverProvider, provideMyBookingsDBLoaderProvider, provideMyBookingDBSaverProvider, provideNextWeekDBSaverProvider, provideNextWeekDBLoaderProvider, siteConfiguationNetworkDownloaderProvider, provideWeekSchedulekDownloaderProvider, provideBookingMyBookingsDownloaderProvider, siteConfigurationLocalSaverProvider, siteConfigurationLocalLoaderProvider));
    this.eventsLiveDataProvider = new EventsLiveDataProvider(builder.bookingLandingPageComponent);
    this.provideSendClassPhotoLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideSendClassPhotoLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideSelectedClassPhotoLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideSendClassCommentLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideSendClassCommentLiveDataFactory.create(builder.bookingLiveDataModule));
    this.liveBoardDatabaseProvider = new LiveBoardDatabaseProvider(builder.bookingLandingPageComponent);
    // The booking view model depends on the repository above and on the send-photo and comment
    // live data set just before it, together with the live board database pass-through.
    this.provideBookingViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingViewModelFactory.create(builder.bookingVMModule, provideBookingNoCachedDataLiveDataProvider, provideInternetConnectionLiveDataProvider, provideBookingManagerProvider, bookingCurrentPageLiveDataProvider, provideErrorToastsLiveDataProvider, myBookingsLiveDataProvider, provideBookingTimetableLiveDataProvider, provideWeekSchedulerLiveDataProvider, provideNetworkRequestsLiveDataProvider, siteConfigurationLiveDataProvider, provideBookingRepositoryProvider, eventsLiveDataProvider, provideSendClassPhotoLiveDataProvider, provideSelectedClassPhotoLiveDataProvider, provideSendClassCommentLiveDataProvider, liveBoardDatabaseProvider));
    this.providePastClassesDaoProvider = DoubleCheck.provider(BookingDaoModule_ProvidePastClassesDaoFactory.create(builder.bookingDaoModule, appDatabaseProvider));
    this.provideBookingsPosterProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideBookingsPosterFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    // The class cover repository pairs the my-bookings saver and fetcher with the booking poster,
    // so posting a booking and refreshing local my-bookings go through the same shared objects as
    // the main repository.
    this.provideClassCoverRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideClassCoverRepositoryFactory.create(builder.bookingRepositoriesModule, provideMyBookingDBSaverProvider, provideBookingMyBookingsDownloaderProvider, provideBookingsPosterProvider));
    this.provideBookingSearchResultLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingSearchResultLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingTimetableSelectedDayLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingTimetableSelectedDayLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideUpcomingWeekTimetableLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideUpcomingWeekTimetableLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingUserCreditsLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingUserCreditsLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingClassCoverStateLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingClassCoverStateLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingSelectedClassLiveDataProvider = new ProvideBookingSelectedClassLiveDataProvider(builder.bookingLandingPageComponent);
    this.bookingSelectClassDisplayLiveDataProvider = new BookingSelectClassDisplayLiveDataProvider(builder.bookingLandingPageComponent);
    this.provideSelectedSpotLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideSelectedSpotLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideNewBookingsGuidsLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideNewBookingsGuidsLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingPushNotificationReminderRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory.create(builder.bookingRepositoriesModule));
    this.analyticsProvider = new AnalyticsProvider(builder.bookingLandingPageComponent);
    // The class cover view model collects the most shared state: week scheduler, search result,
    // selected day, upcoming week, credits, cover state, selected spot and new booking guids live
    // data, plus repositories and analytics. Every one of these is the same instance that other
    // view models receive, which is how they exchange state.
    this.provideIBookingClassCoverViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideIBookingClassCoverViewModelFactory.create(builder.bookingVMModule, providePastClassesDaoProvider, provideWeekSchedulerLiveDataProvider, provideClassCoverRepositoryProvider, provideErrorToastsLiveDataProvider, provideBookingSearchResultLiveDataProvider, provideBookingTimetableSelectedDayLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideBookingUserCreditsLiveDataProvider, eventsLiveDataProvider, provideBookingClassCoverStateLiveDataProvider, myBookingsLiveDataProvider, provideBookingSelectedClassLiveDataProvider, bookingSelectClassDisplayLiveDataProvider, siteConfigurationLiveDataProvider, provideSelectedSpotLiveDataProvider, provideNewBookingsGuidsLiveDataProvider, provideBookingPushNotificationReminderRepositoryProvider, liveBoardDatabaseProvider, analyticsProvider));
    // The credits view model depends only on my-bookings live data. It is shared by the class
    // cover, timetable and my classes fragments.
    this.provideIBookingCreditsViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideIBookingCreditsViewModelFactory.create(builder.bookingVMModule, myBookingsLiveDataProvider));
    this.provideBookingLandingPageCounterLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingLandingPageCounterLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingFavourtiesEntriesLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingFavourtiesEntriesLiveDataFactory.create(builder.bookingLiveDataModule));
    // The landing page view model shares the counter and favourites-entries live data created just
    // above, along with the common week scheduler and upcoming-week live data.
    this.provideBookingLandingPageViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingLandingPageViewModelFactory.create(builder.bookingVMModule, provideBookingLandingPageCounterLiveDataProvider, provideErrorToastsLiveDataProvider, provideInternetConnectionLiveDataProvider, bookingCurrentPageLiveDataProvider, eventsLiveDataProvider, provideWeekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, myBookingsLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideBookingFavourtiesEntriesLiveDataProvider));
    this.tokenProvider = new TokenProvider(builder.bookingLandingPageComponent);
    this.provideFavouritesDaoProvider = DoubleCheck.provider(BookingDaoModule_ProvideFavouritesDaoFactory.create(builder.bookingDaoModule, appDatabaseProvider));
    // Built from the token and the favourites DAO. Since the result is memoised, the module runs
    // once per component, and the instance keeps whatever it was built with on that first get().
    this.provideBookingFavourtesLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory.create(builder.bookingLiveDataModule, tokenProvider, provideFavouritesDaoProvider));
    this.provideBookingClassDetailDownloaderProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideBookingClassDetailDownloaderFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    this.provideBookingCanelPosterProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideBookingCanelPosterFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    // The timetable repository joins the class detail fetcher and the cancel poster, both assigned
    // on the two lines above.
    this.provideTimetableRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideTimetableRepositoryFactory.create(builder.bookingRepositoriesModule, provideBookingClassDetailDownloaderProvider, provideBookingCanelPosterProvider));
    this.provideBookingTimetableOpenBookLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingTimetableOpenBookLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingSearchListLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingSearchListLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingSearchSelectedItemLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingSearchSelectedItemLiveDataFactory.create(builder.bookingLiveDataModule));
    // The largest view model binding, with twenty-one inputs. It is injected into the landing
    // page, timetable and timetable day fragments as one instance, so a day fragment sees the same
    // selected day and open-book state as its parent timetable.
    this.provideBookingTimetableViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingTimetableViewModelFactory.create(builder.bookingVMModule, provideBookingManagerProvider, provideBookingFavourtesLiveDataProvider, provideInternetConnectionLiveDataProvider, bookingCurrentPageLiveDataProvider, siteConfigurationLiveDataProvider, provideWeekSchedulerLiveDataProvider, provideErrorToastsLiveDataProvider, provideBookingRepositoryProvider, provideTimetableRepositoryProvider, provideBookingSelectedClassLiveDataProvider, eventsLiveDataProvider, provideBookingTimetableSelectedDayLiveDataProvider, provideBookingTimetableOpenBookLiveDataProvider, provideBookingTimetableLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideNewBookingsGuidsLiveDataProvider, myBookingsLiveDataProvider, provideBookingSearchListLiveDataProvider, provideBookingSearchSelectedItemLiveDataProvider, liveBoardDatabaseProvider, provideBookingPushNotificationReminderRepositoryProvider));
    this.provideMyBookingsToDayEntriesMapperProvider = DoubleCheck.provider(BookingMapperModule_ProvideMyBookingsToDayEntriesMapperFactory.create(builder.bookingMapperModule));
    this.provideUpcommingClassesLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingClassInfoDownloaderProvider = DoubleCheck.provider(BookingNetworkOperatorsModule_ProvideBookingClassInfoDownloaderFactory.create(builder.bookingNetworkOperatorsModule, bookingServiceProvider));
    this.provideCoachListRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideCoachListRepositoryFactory.create(builder.bookingRepositoriesModule, provideBookingClassInfoDownloaderProvider));
    // The upcoming classes view model uses the coach list repository assigned just above, so that
    // repository must precede it.
    this.provideBookingUpcomingClassesViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory.create(builder.bookingVMModule, eventsLiveDataProvider, provideMyBookingsToDayEntriesMapperProvider, myBookingsLiveDataProvider, siteConfigurationLiveDataProvider, provideUpcommingClassesLiveDataProvider, provideWeekSchedulerLiveDataProvider, provideSendClassPhotoLiveDataProvider, provideCoachListRepositoryProvider, provideSendClassCommentLiveDataProvider));
    // The cancel button repository reuses the my-bookings saver and fetcher and the cancel poster,
    // so a cancel refreshes local bookings through the same objects as booking does.
    this.provideCancelButtonRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory.create(builder.bookingRepositoriesModule, provideMyBookingDBSaverProvider, provideBookingMyBookingsDownloaderProvider, provideBookingCanelPosterProvider));
    this.provideBookingCancelButtonViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingCancelButtonViewModelFactory.create(builder.bookingVMModule, provideCancelButtonRepositoryProvider, myBookingsLiveDataProvider, provideBookingPushNotificationReminderRepositoryProvider, liveBoardDatabaseProvider));
    this.provideBookingClassInfoViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingClassInfoViewModelFactory.create(builder.bookingVMModule, provideWeekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, myBookingsLiveDataProvider));
    this.provideBookingFavouriteToEntryMapperProvider = DoubleCheck.provider(BookingMapperModule_ProvideBookingFavouriteToEntryMapperFactory.create(builder.bookingMapperModule));
    // The favourites view model gets both the favourites DAO and the favourites live data built
    // from that DAO, plus the mapper that turns favourites into entries.
    this.provideBookingFavouritesViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingFavouritesViewModelFactory.create(builder.bookingVMModule, provideWeekSchedulerLiveDataProvider, provideBookingFavouriteToEntryMapperProvider, siteConfigurationLiveDataProvider, myBookingsLiveDataProvider, provideBookingFavourtesLiveDataProvider, provideBookingFavourtiesEntriesLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideFavouritesDaoProvider));
    this.provideBookingCoachListResponseToPageDisplayMapperProvider = DoubleCheck.provider(BookingMapperModule_ProvideBookingCoachListResponseToPageDisplayMapperFactory.create(builder.bookingMapperModule));
    this.provideBookingCoachListLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingCoachListLiveDataFactory.create(builder.bookingLiveDataModule));
    this.provideBookingCoachPageDisplayLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingCoachPageDisplayLiveDataFactory.create(builder.bookingLiveDataModule));
    // The coach list view model writes through its own coach list and coach page display live
    // data. It is shared by the upcoming classes, timetable and class members fragments.
    this.provideBookingCoachListViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingCoachListViewModelFactory.create(builder.bookingVMModule, provideCoachListRepositoryProvider, bookingCurrentPageLiveDataProvider, provideBookingCoachListResponseToPageDisplayMapperProvider, eventsLiveDataProvider, provideBookingCoachListLiveDataProvider, provideBookingCoachPageDisplayLiveDataProvider, provideErrorToastsLiveDataProvider));
    // The search list view model works only on live data: favourites, selected day, search list,
    // timetable, search result, upcoming week and selected search item. It needs no repository.
    this.provideIBookingTimetableSearchListViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideIBookingTimetableSearchListViewModelFactory.create(builder.bookingVMModule, provideBookingFavourtesLiveDataProvider, provideBookingTimetableSelectedDayLiveDataProvider, provideBookingSearchListLiveDataProvider, provideBookingTimetableLiveDataProvider, provideBookingSearchResultLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideBookingSearchSelectedItemLiveDataProvider));
    this.loadingScreenLiveDataProvider = new LoadingScreenLiveDataProvider(builder.bookingLandingPageComponent);
    // The refresh view model reloads through the booking repository and drives the parent's
    // loading screen live data, so the loading pass-through must be set before it.
    this.provideIBookingRefreshViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideIBookingRefreshViewModelFactory.create(builder.bookingVMModule, tokenProvider, provideBookingRepositoryProvider, myBookingsLiveDataProvider, siteConfigurationLiveDataProvider, loadingScreenLiveDataProvider, provideWeekSchedulerLiveDataProvider));
    this.provideBookingPastClassesEntitiesToEntriesMapperProvider = DoubleCheck.provider(BookingMapperModule_ProvideBookingPastClassesEntitiesToEntriesMapperFactory.create(builder.bookingMapperModule));
    this.provideBookingPastClassesEntriesLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingPastClassesEntriesLiveDataFactory.create(builder.bookingLiveDataModule));
    // The past-classes entities live data is built from the token and past-classes DAO. The mapper
    // and entries live data assigned just above feed the past classes view model together with it.
    this.provideBookingPastClassesEntitiesLiveDataProvider = DoubleCheck.provider(BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory.create(builder.bookingLiveDataModule, tokenProvider, providePastClassesDaoProvider));
    this.provideBookingPastClassesViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingPastClassesViewModelFactory.create(builder.bookingVMModule, provideBookingPastClassesEntitiesToEntriesMapperProvider, provideBookingPastClassesEntriesLiveDataProvider, provideBookingPastClassesEntitiesLiveDataProvider, siteConfigurationLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider, provideBookingFavourtesLiveDataProvider, myBookingsLiveDataProvider));
    // The rebook repository reuses the class detail fetcher that the timetable repository also
    // holds.
    this.provieRebookRepositoryProvider = DoubleCheck.provider(BookingRepositoriesModule_ProvieRebookRepositoryFactory.create(builder.bookingRepositoriesModule, provideBookingClassDetailDownloaderProvider));
    this.provideIBookingRebookViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideIBookingRebookViewModelFactory.create(builder.bookingVMModule, provieRebookRepositoryProvider, loadingScreenLiveDataProvider, provideErrorToastsLiveDataProvider, bookingCurrentPageLiveDataProvider, eventsLiveDataProvider, provideBookingSelectedClassLiveDataProvider, myBookingsLiveDataProvider, provideUpcomingWeekTimetableLiveDataProvider));
    // These parent pass-throughs come last because only the search results view model on the final
    // assignment reads them.
    this.schedulerProvider = new SchedulerProvider(builder.bookingLandingPageComponent);
    this.userDetailsProvider = new UserDetailsProvider(builder.bookingLandingPageComponent);
    this.onDemandNetworkProvider = new OnDemandNetworkProvider(builder.bookingLandingPageComponent);
    this.onDemandCacheProvider = new OnDemandCacheProvider(builder.bookingLandingPageComponent);
    this.provideOnDemandFavoritesCacheProvider = new ProvideOnDemandFavoritesCacheProvider(builder.bookingLandingPageComponent);
    // The search results view model mixes local bindings (timetable, favourites and the
    // favourite-to-entry mapper) with parent-supplied on-demand network, on-demand cache,
    // on-demand favourites cache, user details and Rx scheduler.
    this.provideBookingSearchResultsViewModelProvider = DoubleCheck.provider(BookingVMModule_ProvideBookingSearchResultsViewModelFactory.create(builder.bookingVMModule, provideBookingTimetableLiveDataProvider, provideBookingFavourtesLiveDataProvider, siteConfigurationLiveDataProvider, myBookingsLiveDataProvider, provideBookingFavouriteToEntryMapperProvider, userDetailsProvider, onDemandNetworkProvider, onDemandCacheProvider, provideOnDemandFavoritesCacheProvider, schedulerProvider));
  }

  /**
   * Forwards to the parent on every call, without caching. If the parent returns null,
   * checkNotNull throws a NullPointerException instead of passing null on.
   */
  @Override
  public SiteConfigurationLiveData siteConfigurationLiveData() {
    return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfigurationLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same delegation and null rule as above, for the token string.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNull(bookingLandingPageComponent.token(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each public inject overload hands off to a private method of the same target type, which fills
   * the target's fields through its MembersInjector and returns it.
   */
  @Override
  public void inject(BookingEntriesAdapter factory) {
    injectBookingEntriesAdapter(factory);
  }

  @Override
  public void inject(FragmentBooking fragment) {
    injectFragmentBooking(fragment);
  }

  @Override
  public void inject(FragmentBookClassCover fragment) {
    injectFragmentBookClassCover(fragment);
  }

  @Override
  public void inject(FragmentBookingLandingPage fragment) {
    injectFragmentBookingLandingPage(fragment);
  }

  @Override
  public void inject(FragmentBookingUpcomingClasses fragment) {
    injectFragmentBookingUpcomingClasses(fragment);
  }

  @Override
  public void inject(FragmentBookingTimetable2 fragment) {
    injectFragmentBookingTimetable2(fragment);
  }

  @Override
  public void inject(FragmentBookingPastClasses fragment) {
    injectFragmentBookingPastClasses(fragment);
  }

  @Override
  public void inject(FragmentBookingMyClasses fragment) {
    injectFragmentBookingMyClasses(fragment);
  }

  @Override
  public void inject(FragmentBookingFavouriteClasses fragment) {
    injectFragmentBookingFavouriteClasses(fragment);
  }

  @Override
  public void inject(FragmentBookingClassMembers fragment) {
    injectFragmentBookingClassMembers(fragment);
  }

  @Override
  public void inject(BookingDialogFragmentRebookClass fragment) {
    injectBookingDialogFragmentRebookClass(fragment);
  }

  @Override
  public void inject(FragmentBookingSearchResults fragment) {
    injectFragmentBookingSearchResults(fragment);
  }

  @Override
  public void inject(FragmentBookableClasses fragmentBookableClasses) {
    injectFragmentBookableClasses(fragmentBookableClasses);
  }

  @Override
  public void inject(FragmentBookedClasses fragmentBookedClasses) {
    injectFragmentBookedClasses(fragmentBookedClasses);
  }

  @Override
  public void inject(BookableClassesAdapter bookableClassesAdapter) {
    injectBookableClassesAdapter(bookableClassesAdapter);
  }

  @Override
  public void inject(BookedClassesAdapter bookedClassesAdapter) {
    injectBookedClassesAdapter(bookedClassesAdapter);
  }

  @Override
  public void inject(BookingFavoritesEntriesAdapter bookingFavoritesEntriesAdapter) {
    injectBookingFavoritesEntriesAdapter(bookingFavoritesEntriesAdapter);
  }

  @Override
  public void inject(BookingTimetableEntriesAdapter bookingTimetableEntriesAdapter) {
    injectBookingTimetableEntriesAdapter(bookingTimetableEntriesAdapter);
  }

  @Override
  public void inject(FragmentBookingTimetableDay fragment) {
    injectFragmentBookingTimetableDay(fragment);
  }

  /**
   * Returns the component-wide subject, the same one held by the booking view model and by every
   * send-photo view model.
   */
  @Override
  public BehaviorSubject<BookingSelectedClassPhotoOrComment> selectedPhotoObservable() {
    return provideSelectedClassPhotoLiveDataProvider.get();
  }

  /**
   * Exposes the shared coach list repository, the same instance the upcoming classes and coach
   * list view models hold.
   */
  @Override
  public IBookingCoachListRepository coachListRepository() {
    return provideCoachListRepositoryProvider.get();
  }

  /**
   * Returns a new subcomponent on every call. Each call therefore gets its own set of subjects and
   * its own pick-photo view model, while all of them share this component's selected-photo subject
   * and coach list repository.
   */
  @Override
  public BookingSendPhotoComponent sendPhotoComponent() {
    return new BookingSendPhotoComponentImpl();
  }

  /**
   * Injects the remote view model and analytics straight from the parent, null-checked at this
   * moment, and the shared booking view model from this component.
   */
  private BookingEntriesAdapter injectBookingEntriesAdapter(BookingEntriesAdapter instance) {
    BookingEntriesAdapter_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    BookingEntriesAdapter_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    BookingEntriesAdapter_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * FragmentBooking gets the shared booking and class cover view models and the parent's photo
   * picker. A null picker from the parent throws here.
   */
  private FragmentBooking injectFragmentBooking(FragmentBooking instance) {
    FragmentBooking_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    FragmentBooking_MembersInjector.injectClassCoverViewModel(instance, provideIBookingClassCoverViewModelProvider.get());
    FragmentBooking_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(bookingLandingPageComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The credits view model given here is the same instance that the timetable and my classes
   * fragments receive.
   */
  private FragmentBookClassCover injectFragmentBookClassCover(FragmentBookClassCover instance) {
    FragmentBookClassCover_MembersInjector.injectViewModel(instance, provideIBookingClassCoverViewModelProvider.get());
    FragmentBookClassCover_MembersInjector.injectCreditsViewModel(instance, provideIBookingCreditsViewModelProvider.get());
    return instance;
  }

  /**
   * The timetable view model handed to the landing page is the one the timetable and timetable day
   * fragments get.
   */
  private FragmentBookingLandingPage injectFragmentBookingLandingPage(FragmentBookingLandingPage instance) {
    FragmentBookingLandingPage_MembersInjector.injectViewModel(instance, provideBookingLandingPageViewModelProvider.get());
    FragmentBookingLandingPage_MembersInjector.injectTimetableViewModel(instance, provideBookingTimetableViewModelProvider.get());
    return instance;
  }

  /**
   * Six view models, each shared with other fragments. Actions taken here, such as a cancel, reach
   * other screens through the shared objects.
   */
  private FragmentBookingUpcomingClasses injectFragmentBookingUpcomingClasses(FragmentBookingUpcomingClasses instance) {
    FragmentBookingUpcomingClasses_MembersInjector.injectViewModel(instance, provideBookingUpcomingClassesViewModelProvider.get());
    FragmentBookingUpcomingClasses_MembersInjector.injectCancelButtonViewModel(instance, provideBookingCancelButtonViewModelProvider.get());
    FragmentBookingUpcomingClasses_MembersInjector.injectInfoViewModel(instance, provideBookingClassInfoViewModelProvider.get());
    FragmentBookingUpcomingClasses_MembersInjector.injectBookingFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookingUpcomingClasses_MembersInjector.injectBookingCoachListViewModel(instance, provideBookingCoachListViewModelProvider.get());
    FragmentBookingUpcomingClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    return instance;
  }

  /**
   * Eight view models, the most of any target. Refresh and credits are the same instances that
   * FragmentBookingMyClasses receives.
   */
  private FragmentBookingTimetable2 injectFragmentBookingTimetable2(FragmentBookingTimetable2 instance) {
    FragmentBookingTimetable2_MembersInjector.injectCoachListViewModel(instance, provideBookingCoachListViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectBookingTimetableViewModel(instance, provideBookingTimetableViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectSearchListViewModel(instance, provideIBookingTimetableSearchListViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectBookingCreditsViewModel(instance, provideIBookingCreditsViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectRefreshViewModel(instance, provideIBookingRefreshViewModelProvider.get());
    FragmentBookingTimetable2_MembersInjector.injectInfoViewModel(instance, provideBookingClassInfoViewModelProvider.get());
    return instance;
  }

  /**
   * The past classes screen takes its own past classes view model plus the shared favourites and
   * booking view models.
   */
  private FragmentBookingPastClasses injectFragmentBookingPastClasses(FragmentBookingPastClasses instance) {
    FragmentBookingPastClasses_MembersInjector.injectPastClassesViewModel(instance, provideBookingPastClassesViewModelProvider.get());
    FragmentBookingPastClasses_MembersInjector.injectFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookingPastClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    return instance;
  }

  /**
   * Shares the booking, credits and refresh view models with the timetable screen.
   */
  private FragmentBookingMyClasses injectFragmentBookingMyClasses(FragmentBookingMyClasses instance) {
    FragmentBookingMyClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    FragmentBookingMyClasses_MembersInjector.injectCreditsViewModel(instance, provideIBookingCreditsViewModelProvider.get());
    FragmentBookingMyClasses_MembersInjector.injectRefreshViewModel(instance, provideIBookingRefreshViewModelProvider.get());
    return instance;
  }

  /**
   * Uses the same favourites, class info and booking view models as the bookable and booked class
   * lists.
   */
  private FragmentBookingFavouriteClasses injectFragmentBookingFavouriteClasses(FragmentBookingFavouriteClasses instance) {
    FragmentBookingFavouriteClasses_MembersInjector.injectFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookingFavouriteClasses_MembersInjector.injectInfoViewModel(instance, provideBookingClassInfoViewModelProvider.get());
    FragmentBookingFavouriteClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    return instance;
  }

  /**
   * Reuses the coach list view model and adds the parent's navigation data view model, fetched and
   * null-checked at this call.
   */
  private FragmentBookingClassMembers injectFragmentBookingClassMembers(FragmentBookingClassMembers instance) {
    FragmentBookingClassMembers_MembersInjector.injectViewModel(instance, provideBookingCoachListViewModelProvider.get());
    FragmentBookingClassMembers_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The rebook dialog gets the rebook view model and the parent's loading screen view model. This
   * is a different parent method from loadingScreenLiveData, which the rebook view model itself
   * receives.
   */
  private BookingDialogFragmentRebookClass injectBookingDialogFragmentRebookClass(BookingDialogFragmentRebookClass instance) {
    BookingDialogFragmentRebookClass_MembersInjector.injectRebookViewModel(instance, provideIBookingRebookViewModelProvider.get());
    BookingDialogFragmentRebookClass_MembersInjector.injectLoadingScreenViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.loadingScreenViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * my-bookings live data is read straight from the parent here. It is the same parent method that
   * myBookingsLiveDataProvider calls, so it matches what the view models were given if the parent
   * returns one instance.
   */
  private FragmentBookingSearchResults injectFragmentBookingSearchResults(FragmentBookingSearchResults instance) {
    FragmentBookingSearchResults_MembersInjector.injectBookingSearchResultsViewModel(instance, provideBookingSearchResultsViewModelProvider.get());
    FragmentBookingSearchResults_MembersInjector.injectFavLiveData(instance, provideBookingFavourtesLiveDataProvider.get());
    FragmentBookingSearchResults_MembersInjector.injectMyBookingsLiveData(instance, Preconditions.checkNotNull(bookingLandingPageComponent.myBookingsLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bookable and booked lists get identical injections, sharing the favourites, class info,
   * booking and cancel button view models.
   */
  private FragmentBookableClasses injectFragmentBookableClasses(FragmentBookableClasses instance) {
    FragmentBookableClasses_MembersInjector.injectFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookableClasses_MembersInjector.injectInfoViewModel(instance, provideBookingClassInfoViewModelProvider.get());
    FragmentBookableClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    FragmentBookableClasses_MembersInjector.injectCancelButtonViewModel(instance, provideBookingCancelButtonViewModelProvider.get());
    return instance;
  }

  private FragmentBookedClasses injectFragmentBookedClasses(FragmentBookedClasses instance) {
    FragmentBookedClasses_MembersInjector.injectFavouritesViewModel(instance, provideBookingFavouritesViewModelProvider.get());
    FragmentBookedClasses_MembersInjector.injectInfoViewModel(instance, provideBookingClassInfoViewModelProvider.get());
    FragmentBookedClasses_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    FragmentBookedClasses_MembersInjector.injectCancelButtonViewModel(instance, provideBookingCancelButtonViewModelProvider.get());
    return instance;
  }

  /**
   * This adapter and the three below are filled through the base adapter's injector, so the fields
   * set are those declared on the shared base type: remote view model and analytics from the
   * parent, plus the shared booking view model.
   */
  private BookableClassesAdapter injectBookableClassesAdapter(BookableClassesAdapter instance) {
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookedClassesAdapter injectBookedClassesAdapter(BookedClassesAdapter instance) {
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookingFavoritesEntriesAdapter injectBookingFavoritesEntriesAdapter(BookingFavoritesEntriesAdapter instance) {
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookingTimetableEntriesAdapter injectBookingTimetableEntriesAdapter(BookingTimetableEntriesAdapter instance) {
    BookingEntriesAdapterBase_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    BookingEntriesAdapterBase_MembersInjector.injectBookingViewModel(instance, provideBookingViewModelProvider.get());
    BookingEntriesAdapterBase_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The day page gets only the shared timetable view model.
   */
  private FragmentBookingTimetableDay injectFragmentBookingTimetableDay(FragmentBookingTimetableDay instance) {
    FragmentBookingTimetableDay_MembersInjector.injectBookingTimetableViewModel(instance, provideBookingTimetableViewModelProvider.get());
    return instance;
  }

  /**
   * Collects modules and the parent before any provider is wired. Setters can be called in any
   * order, and a later call for the same module replaces the earlier one.
   */
  public static final class Builder {
    /**
     * Required. build() refuses to run without it.
     */
    private BookingLandingPageComponent bookingLandingPageComponent;

    /**
     * This module field and the seven below are optional and default to a fresh instance in
     * build() when unset.
     */
    private BookingLiveDataModule bookingLiveDataModule;

    private BookingManagerModule bookingManagerModule;

    private BookingDaoModule bookingDaoModule;

    private BookingDbOperatorsModule bookingDbOperatorsModule;

    private BookingNetworkOperatorsModule bookingNetworkOperatorsModule;

    private BookingRepositoriesModule bookingRepositoriesModule;

    private BookingVMModule bookingVMModule;

    private BookingMapperModule bookingMapperModule;

    /**
     * Private so instances come only from DaggerBookingComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills gaps, checks the parent, then builds. For example,
     * builder().bookingVMModule(custom).bookingLandingPageComponent(parent).build() uses the
     * custom view model module and default instances for the other seven. Calling build() twice
     * yields two components with separate memoised instances but the same module objects.
     */
    public BookingComponent build() {
      if (bookingLiveDataModule == null) {
        this.bookingLiveDataModule = new BookingLiveDataModule();
      }
      if (bookingManagerModule == null) {
        this.bookingManagerModule = new BookingManagerModule();
      }
      if (bookingDaoModule == null) {
        this.bookingDaoModule = new BookingDaoModule();
      }
      if (bookingDbOperatorsModule == null) {
        this.bookingDbOperatorsModule = new BookingDbOperatorsModule();
      }
      if (bookingNetworkOperatorsModule == null) {
        this.bookingNetworkOperatorsModule = new BookingNetworkOperatorsModule();
      }
      if (bookingRepositoriesModule == null) {
        this.bookingRepositoriesModule = new BookingRepositoriesModule();
      }
      if (bookingVMModule == null) {
        this.bookingVMModule = new BookingVMModule();
      }
      if (bookingMapperModule == null) {
        this.bookingMapperModule = new BookingMapperModule();
      }
      // Checked after the defaults are filled, so a missing parent still throws
      // IllegalStateException even though every module slot is now set.
      if (bookingLandingPageComponent == null) {
        throw new IllegalStateException(BookingLandingPageComponent.class.getCanonicalName() + " must be set");
      }
      // The component copies what it needs in initialize, so changing this Builder after build()
      // has no effect on the component already returned.
      return new DaggerBookingComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException from checkNotNull rather than
     * later in build(). Returning this allows chained calls.
     */
    public Builder bookingVMModule(BookingVMModule bookingVMModule) {
      this.bookingVMModule = Preconditions.checkNotNull(bookingVMModule);
      return this;
    }

    public Builder bookingMapperModule(BookingMapperModule bookingMapperModule) {
      this.bookingMapperModule = Preconditions.checkNotNull(bookingMapperModule);
      return this;
    }

    public Builder bookingManagerModule(BookingManagerModule bookingManagerModule) {
      this.bookingManagerModule = Preconditions.checkNotNull(bookingManagerModule);
      return this;
    }

    public Builder bookingRepositoriesModule(BookingRepositoriesModule bookingRepositoriesModule) {
      this.bookingRepositoriesModule = Preconditions.checkNotNull(bookingRepositoriesModule);
      return this;
    }

    public Builder bookingDbOperatorsModule(BookingDbOperatorsModule bookingDbOperatorsModule) {
      this.bookingDbOperatorsModule = Preconditions.checkNotNull(bookingDbOperatorsModule);
      return this;
    }

    public Builder bookingDaoModule(BookingDaoModule bookingDaoModule) {
      this.bookingDaoModule = Preconditions.checkNotNull(bookingDaoModule);
      return this;
    }

    /**
     * The same null rule and chaining apply to every setter below.
     */
    public Builder bookingNetworkOperatorsModule(
        BookingNetworkOperatorsModule bookingNetworkOperatorsModule) {
      this.bookingNetworkOperatorsModule = Preconditions.checkNotNull(bookingNetworkOperatorsModule);
      return this;
    }

    public Builder bookingLiveDataModule(BookingLiveDataModule bookingLiveDataModule) {
      this.bookingLiveDataModule = Preconditions.checkNotNull(bookingLiveDataModule);
      return this;
    }

    /**
     * The only setter build() insists on. It also rejects null at once.
     */
    public Builder bookingLandingPageComponent(
        BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = Preconditions.checkNotNull(bookingLandingPageComponent);
      return this;
    }
  }

  /**
   * Non-static inner class, so it reads the enclosing component's providers directly. Its own
   * bindings are memoised per instance of this class, not per outer component.
   */
  private final class BookingSendPhotoComponentImpl implements BookingSendPhotoComponent {
    /**
     * Always a fresh module made in initialize. The Builder has no setter for it, so it cannot be
     * replaced from outside.
     */
    private BookingPhotoModule bookingPhotoModule;

    /**
     * These four subjects are the shared state of one photo-sending session. The pick-photo view
     * model and the nested picker and search bar components all receive the same instances from
     * this subcomponent.
     */
    private Provider<BehaviorSubject<List<SocialConnection>>> provideDisplayedConnectionsObservableProvider;

    private Provider<BehaviorSubject<ConnectionSelectedValue>> connectionSelectedObservableProvider;

    /**
     * PublishSubject, unlike the BehaviorSubjects beside it, does not replay past items. A
     * subscriber sees only profile picture selections emitted after it subscribes.
     */
    private Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider;

    private Provider<BehaviorSubject<ConnectionsSearchValue>> provideConnectionsSearchValueObservableProvider;

    private Provider<IBookingSendPhotoViewModel> providePickPhotoViewModelProvider;

    private BookingSendPhotoComponentImpl() {
      initialize();
    }

    /**
     * The four subject providers must be set before the view model provider, which takes them
     * together with two outer providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.bookingPhotoModule = new BookingPhotoModule();
      this.provideDisplayedConnectionsObservableProvider = DoubleCheck.provider(BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory.create(bookingPhotoModule));
      this.connectionSelectedObservableProvider = DoubleCheck.provider(BookingPhotoModule_ConnectionSelectedObservableFactory.create(bookingPhotoModule));
      this.profilePictureSelectedObservableProvider = DoubleCheck.provider(BookingPhotoModule_ProfilePictureSelectedObservableFactory.create(bookingPhotoModule));
      this.provideConnectionsSearchValueObservableProvider = DoubleCheck.provider(BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory.create(bookingPhotoModule));
      // The last two inputs come from the outer component, so every send-photo session works on
      // one selected-photo subject and one coach list repository while keeping its own connection
      // subjects.
      this.providePickPhotoViewModelProvider = DoubleCheck.provider(BookingPhotoModule_ProvidePickPhotoViewModelFactory.create(bookingPhotoModule, provideDisplayedConnectionsObservableProvider, connectionSelectedObservableProvider, profilePictureSelectedObservableProvider, provideConnectionsSearchValueObservableProvider, DaggerBookingComponent.this.provideSelectedClassPhotoLiveDataProvider, DaggerBookingComponent.this.provideCoachListRepositoryProvider));
    }

    /**
     * Fills the fragment with this subcomponent's memoised pick-photo view model.
     */
    @Override
    public void inject(FragmentBookingSendPhoto fragment) {
      injectFragmentBookingSendPhoto(fragment);
    }

    /**
     * This accessor and the three below return the memoised subjects, the same objects held by the
     * pick-photo view model of this subcomponent.
     */
    @Override
    public BehaviorSubject<List<SocialConnection>> displayedConnectionsObservable() {
      return provideDisplayedConnectionsObservableProvider.get();
    }

    @Override
    public BehaviorSubject<ConnectionSelectedValue> connectionSelectedObservable() {
      return connectionSelectedObservableProvider.get();
    }

    @Override
    public PublishSubject<ProfilePictureSelected> profilePictureSelectedObservable() {
      return profilePictureSelectedObservableProvider.get();
    }

    @Override
    public BehaviorSubject<ConnectionsSearchValue> connectionsSearchValue() {
      return provideConnectionsSearchValueObservableProvider.get();
    }

    /**
     * Returns a new picker component on each call, but every one reads this subcomponent's
     * displayed-connections, connection-selected and profile-picture subjects.
     */
    @Override
    public ConnectionsPickerComponent connectionsPickerComponent() {
      return new ConnectionsPickerComponentImpl();
    }

    /**
     * Also new on each call. It shares only the search-value subject. For example, a search bar
     * from session A feeds A's subject, and session B's view model never sees it.
     */
    @Override
    public ConnectionsSearchBarComponent searchBarComponent() {
      return new ConnectionsSearchBarComponentImpl();
    }

    private FragmentBookingSendPhoto injectFragmentBookingSendPhoto(FragmentBookingSendPhoto instance) {
      FragmentBookingSendPhoto_MembersInjector.injectViewModel(instance, providePickPhotoViewModelProvider.get());
      return instance;
    }

    /**
     * Picker graph nested in a send-photo session. Its view model is memoised per instance of this
     * class.
     */
    private final class ConnectionsPickerComponentImpl implements ConnectionsPickerComponent {
      private ConnectionsPickerModule connectionsPickerModule;

      private Provider<IConnectionsPickerViewModel> provideViewModelProvider;

      private ConnectionsPickerComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.connectionsPickerModule = new ConnectionsPickerModule();
        this.provideViewModelProvider = DoubleCheck.provider(ConnectionsPickerModule_ProvideViewModelFactory.create(connectionsPickerModule, provideDisplayedConnectionsObservableProvider, connectionSelectedObservableProvider, profilePictureSelectedObservableProvider));
      }

      @Override
      public void inject(ConnectionsPickerView view) {
        injectConnectionsPickerView(view);
      }

      /**
       * Every view injected through one picker component gets the same picker view model.
       */
      private ConnectionsPickerView injectConnectionsPickerView(ConnectionsPickerView instance) {
        ConnectionsPickerView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Search bar graph nested in a send-photo session. Its view model is memoised per instance of
     * this class.
     */
    private final class ConnectionsSearchBarComponentImpl implements ConnectionsSearchBarComponent {
      private ConnectionsSearchBarModule connectionsSearchBarModule;

      private Provider<IConnectionsSearchBarViewModel> provideViewModelProvider;

      private ConnectionsSearchBarComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.connectionsSearchBarModule = new ConnectionsSearchBarModule();
        // The search bar view model takes only the enclosing session's search-value subject, which
        // the pick-photo view model also holds.
        this.provideViewModelProvider = DoubleCheck.provider(ConnectionsSearchBarModule_ProvideViewModelFactory.create(connectionsSearchBarModule, provideConnectionsSearchValueObservableProvider));
      }

      @Override
      public void inject(ConnectionsSearchBarView view) {
        injectConnectionsSearchBarView(view);
      }

      /**
       * Every view injected through one search bar component gets the same search bar view model.
       */
      private ConnectionsSearchBarView injectConnectionsSearchBarView(
          ConnectionsSearchBarView instance) {
        ConnectionsSearchBarView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Pass-through provider. It stores the parent and, on each get(), returns the parent's
   * current-page live data without caching, throwing a NullPointerException if the parent yields
   * null. Every nested provider class below follows this same pattern.
   */
  private static class BookingCurrentPageLiveDataProvider implements Provider<BookingCurrentPageLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    BookingCurrentPageLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingCurrentPageLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.bookingCurrentPageLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by most view models and by the credits view model, each time one of them is first built.
   */
  private static class MyBookingsLiveDataProvider implements Provider<BookingMyBookingsLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    MyBookingsLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingMyBookingsLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.myBookingsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the booking, class cover, landing page, timetable, upcoming, class info, favourites,
   * refresh, past classes and search results view models.
   */
  private static class SiteConfigurationLiveDataProvider implements Provider<SiteConfigurationLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SiteConfigurationLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public SiteConfigurationLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfigurationLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each loader and saver is memoised, so the parent's gson() is called at most once per DB
   * operator, six times in all.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    GsonProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queried once per DAO binding on first use, so the parent's appDatabase() is called at most
   * five times per component.
   */
  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    AppDatabaseProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the booking repository.
   */
  private static class SiteConfiguationNetworkDownloaderProvider implements Provider<ISiteConfiguationNetworkDownloader> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SiteConfiguationNetworkDownloaderProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public ISiteConfiguationNetworkDownloader get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfiguationNetworkDownloader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds all six network operators. Each operator is memoised, so after warm-up this provider is
   * not called again.
   */
  private static class BookingServiceProvider implements Provider<BookingRetrofitService> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    BookingServiceProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingRetrofitService get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.bookingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the booking repository, together with the loader below.
   */
  private static class SiteConfigurationLocalSaverProvider implements Provider<IBookingSiteConfigurationLocalSaver> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SiteConfigurationLocalSaverProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public IBookingSiteConfigurationLocalSaver get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfigurationLocalSaver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SiteConfigurationLocalLoaderProvider implements Provider<IBookingSiteConfigurationLocalLoader> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SiteConfigurationLocalLoaderProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public IBookingSiteConfigurationLocalLoader get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfigurationLocalLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared event source for the booking, class cover, landing page, timetable, upcoming, coach
   * list and rebook view models.
   */
  private static class EventsLiveDataProvider implements Provider<BookingEventsLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    EventsLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingEventsLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.eventsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the booking, class cover, timetable and cancel button view models.
   */
  private static class LiveBoardDatabaseProvider implements Provider<LiveBoardDatabase> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    LiveBoardDatabaseProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public LiveBoardDatabase get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.liveBoardDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Selected-class live data from the parent, given to the class cover, timetable and rebook view
   * models.
   */
  private static class ProvideBookingSelectedClassLiveDataProvider implements Provider<BookingSelectedClassLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    ProvideBookingSelectedClassLiveDataProvider(
        BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingSelectedClassLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.provideBookingSelectedClassLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the class cover view model.
   */
  private static class BookingSelectClassDisplayLiveDataProvider implements Provider<BookingSelectedClassDisplayLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    BookingSelectClassDisplayLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingSelectedClassDisplayLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.bookingSelectClassDisplayLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only to build the class cover view model. The adapter injections call the parent's
   * analytics() themselves.
   */
  private static class AnalyticsProvider implements Provider<Analytics> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    AnalyticsProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.analytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read when the favourites live data, past-classes entities live data and refresh view model are
   * built. A null token throws here rather than inside those modules.
   */
  private static class TokenProvider implements Provider<String> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    TokenProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the search results view model.
   */
  private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SchedulerProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the search results view model.
   */
  private static class UserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    UserDetailsProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * On-demand network access for the search results view model.
   */
  private static class OnDemandNetworkProvider implements Provider<OnDemandNetwork> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    OnDemandNetworkProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public OnDemandNetwork get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.onDemandNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * On-demand cache for the search results view model.
   */
  private static class OnDemandCacheProvider implements Provider<IOnDemandCache> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    OnDemandCacheProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public IOnDemandCache get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.onDemandCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * On-demand favourites cache for the search results view model.
   */
  private static class ProvideOnDemandFavoritesCacheProvider implements Provider<IOnDemandFavoritesCache> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    ProvideOnDemandFavoritesCacheProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public IOnDemandFavoritesCache get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.provideOnDemandFavoritesCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Parent loading-screen live data, read when the refresh and rebook view models are first built.
   */
  private static class LoadingScreenLiveDataProvider implements Provider<LoadingScreenLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    LoadingScreenLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public LoadingScreenLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
