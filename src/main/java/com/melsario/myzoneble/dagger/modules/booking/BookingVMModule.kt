/*
 * Supplies the booking feature's view models to Dagger. Each provider method takes the mappers,
 * DAOs, repositories and live data holders that Dagger resolves from the component and the three
 * included modules. It passes them by position into one view model constructor and returns the
 * result under its interface type, apart from the connectivity view model, which is returned as
 * its concrete class. Every provider here carries BookingScope, so Dagger builds each view model
 * on first request and reuses that object for every later injection in the same scoped component.
 * The module holds no state of its own, and Dagger resolves every argument before it calls a
 * provider. Whether two view models share one holder object depends on how that holder's binding
 * is scoped, not on this module.
 */
package com.melsario.myzoneble.dagger.modules.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.booking.BookingManager
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableOpenBookLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingUserCreditsLiveData
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData
import com.melsario.myzoneble.features.booking.live_data.SelectedSpotLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper
import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper
import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandRepository
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableEntriesMapper
import com.melsario.myzoneble.features.booking.search.BookingSearchResultsViewModel
import com.melsario.myzoneble.features.booking.search.BookingTimetableProvider
import com.melsario.myzoneble.features.booking.search.IBookingSearchResultsViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingCancelButtonViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingClassCoverViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingClassInfoViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingCoachListViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingCreditsViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingFavouritesViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingLandingPageViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingPastClassCreatorViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingPastClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingRebookViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingRefreshViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingTimetableSearchListViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingTimetableViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingUpcomingClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassCreatorViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.live_data.NetworkRequestsLiveData
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

/**
 * Listing three modules in includes adds their bindings to any component that installs this
 * module, so parameters below can be satisfied from them without the component naming them. If two
 * of these modules, or this one, bind the same key, Dagger fails at compile time instead of
 * picking one.
 */
@Module(includes = [
    BookingMapperModule::class,
    BookingManagerModule::class,
    BookingRepositoriesModule::class])
class BookingVMModule {

    /**
     * Builds the past-classes view model from the past-class mapper, the entries holder, the
     * past-class and favourite entity streams and four shared holders. The two LiveData<List<...>>
     * parameters are matched on their full generic type. Bindings of exactly
     * LiveData<List<BookingEntityPastClass>> and LiveData<List<BookingEntityFavourite>> must
     * therefore exist in the graph. A binding declared as MutableLiveData or with another element
     * type would not satisfy them.
     */
    @BookingScope
    @Provides
    fun provideBookingPastClassesViewModel(bookingPastClassesMapper: BookingPastClassesEntitiesToEntriesMapper,
                                           bookingPastClassesEntriesLiveData: BookingPastClassesEntriesLiveData,
                                           bookingPastClassesEntitiesLiveData: LiveData<List<BookingEntityPastClass>>,
                                           siteConfigurationLiveData: SiteConfigurationLiveData,
                                           upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                           bookingFavourtesLiveData: LiveData<List<BookingEntityFavourite>>,
                                           bookingMyBookingsLiveData: BookingMyBookingsLiveData ): IBookingPastClassesViewModel {
        // Arguments are passed by position, so their order must follow the constructor's
        // declaration. Two arguments with different types would fail to compile if swapped. Two of
        // the same type would compile and silently exchange roles.
        return BookingPastClassesViewModel(bookingPastClassesMapper,
                bookingPastClassesEntriesLiveData, bookingPastClassesEntitiesLiveData,
                siteConfigurationLiveData,  upcomingWeekTimetableLiveData,  bookingFavourtesLiveData,  bookingMyBookingsLiveData)
    }

    /**
     * The coach list view model gets the coach list repository, its own coach list and page
     * display holders, and the response-to-page-display mapper. It also takes the current-page,
     * events and error-toast holders, which the timetable, landing page, rebook and other
     * providers here request as well.
     */
    @BookingScope
    @Provides
    fun provideBookingCoachListViewModel(bookingCoachListRepository: IBookingCoachListRepository,
                                         currentPageLiveData: BookingCurrentPageLiveData,
                                         bookingCoachListMapper: BookingCoachListResponseToPageDisplayMapper,
                                         bookingEventsLiveData: BookingEventsLiveData,
                                         bookingCoachListLiveData: BookingCoachListLiveData,
                                         bookingCoachPageDisplayLiveData: BookingCoachPageDisplayLiveData,
                                         errorToastsLiveData: ErrorToastsLiveData): IBookingCoachListViewModel{
        // The constructor takes the arguments in the same order as this method declares them, so a
        // change to one signature needs the same change in the other.
        return BookingCoachListViewModel(bookingCoachListRepository, currentPageLiveData, bookingCoachListMapper,
                bookingEventsLiveData, bookingCoachListLiveData, bookingCoachPageDisplayLiveData, errorToastsLiveData )
    }

    /**
     * The favourites view model is the only provider here that takes BookingFavouritesDao. It also
     * receives the favourite entity stream and BookingFavourtiesEntriesLiveData, which the landing
     * page view model also takes. Its BookingFavouriteToEntryMapper is the same binding the search
     * results provider passes into BookingTimetableProvider.
     */
    @BookingScope
    @Provides
    fun provideBookingFavouritesViewModel(schedulerLiveData: WeekSchedulerLiveData,
                                          bookingFavouriteToEntryMapper: BookingFavouriteToEntryMapper,
                                          siteConfigurationLiveData : SiteConfigurationLiveData ,
                                          bookingMyBookingsLiveData : BookingMyBookingsLiveData,
                                          bookingFavourtesLiveData : LiveData<List<BookingEntityFavourite>>,
                                          bookingFavourtiesEntriesLiveData : BookingFavourtiesEntriesLiveData,
                                          upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                          bookingFavouritesDao: BookingFavouritesDao): IBookingFavouritesViewModel{
        // The order matches this method's parameters one for one.
        return BookingFavouritesViewModel( schedulerLiveData, bookingFavouriteToEntryMapper, siteConfigurationLiveData,
                bookingMyBookingsLiveData,bookingFavourtesLiveData,bookingFavourtiesEntriesLiveData,
                upcomingWeekTimetableLiveData,bookingFavouritesDao)
    }

    /**
     * The class info view model takes only the week scheduler, site configuration and my-bookings
     * holders. Nothing injected here gives it a repository or a DAO, so whatever it shows has to
     * reach it through those three holders.
     */
    @BookingScope
    @Provides
    fun provideBookingClassInfoViewModel(weekSchedulerLiveData: WeekSchedulerLiveData,
                                         siteConfigurationLiveData: SiteConfigurationLiveData,
                                         bookingMyBookingsLiveData: BookingMyBookingsLiveData): IBookingClassInfoViewModel{
        return BookingClassInfoViewModel( weekSchedulerLiveData, siteConfigurationLiveData, bookingMyBookingsLiveData )
    }

    /**
     * The cancel button view model pairs the cancel repository with
     * IBookingPushNotificationRepository and LiveBoardDatabase. The same push repository type is
     * also given to the timetable and class cover view models. LiveBoardDatabase also goes to
     * those two and to the main booking view model. Cancelling and booking can therefore reach one
     * database object whenever that binding is scoped to the component.
     */
    @BookingScope
    @Provides
    fun provideBookingCancelButtonViewModel(bookingCancelButtonRepository: IBookingCancelButtonRepository,
                                            bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                            pushNotificationRepo: IBookingPushNotificationRepository,
                                            liveBoardDatabase : LiveBoardDatabase): IBookingCancelButtonViewModel{
        // The push repository and the database come after the my-bookings holder, in the order the
        // constructor expects.
        return BookingCancelButtonViewModel(bookingCancelButtonRepository, bookingMyBookingsLiveData,
                pushNotificationRepo, liveBoardDatabase)
    }

    /**
     * Builds the upcoming-classes view model from the events, my-bookings, site configuration,
     * upcoming classes and week scheduler holders, and from the mapper that turns bookings into
     * day entries. It also takes the send-photo and send-comment holders, which the main booking
     * view model receives too, and the coach list repository, which the coach list view model also
     * uses.
     */
    @BookingScope
    @Provides
    fun provideBookingUpcomingClassesViewModel(bookingEventsLiveData: BookingEventsLiveData,
                                               myBookingsToDayEntriesMapper: MyBookingsToDayEntriesMapper,
                                               bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                               siteConfigurationLiveData: SiteConfigurationLiveData,
                                               upcommingClassesLiveData: UpcommingClassesLiveData,
                                               weekSchedulerLiveData: WeekSchedulerLiveData,
                                               sendClassPhotoLiveData : BookingSendClassPhotoLiveData,
                                               coachListRepository: IBookingCoachListRepository,
                                               sendClassCommentClickedLiveData : BookingSendClassCommentClickedLiveData): IBookingUpcomingClassesViewModel{
        // The last two arguments go in as sendClassCommentClickedLiveData and then
        // coachListRepository. That is the reverse of this method's parameter order. The call has
        // to follow the constructor signature, not the parameter list.
        return BookingUpcomingClassesViewModel(bookingEventsLiveData,myBookingsToDayEntriesMapper,
                bookingMyBookingsLiveData, siteConfigurationLiveData,upcommingClassesLiveData, weekSchedulerLiveData,sendClassPhotoLiveData,
                sendClassCommentClickedLiveData, coachListRepository)
    }
    @BookingScope
    @Provides
    fun provideIBookingTimetableSearchListViewModel(bookingFavourtesLiveData: LiveData<List<BookingEntityFavourite>>,
                                                    bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData,
                                                    bookingSearchListLiveData: BookingSearchListLiveData,
                                                    bookingTimetableLiveData: BookingTimetableLiveData,
                                                    bookingSearchResultLiveData: BookingSearchResultLiveData,
                                                    upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                                    bookingSearchSelectedItemLiveData: BookingSearchSelectedItemLiveData): IBookingTimetableSearchListViewModel{
        return BookingTimetableSearchListViewModel(bookingFavourtesLiveData, bookingTimetableSelectedDayLiveData,
                bookingSearchListLiveData, bookingTimetableLiveData, bookingSearchResultLiveData,bookingTimetableSelectedDayLiveData,
                upcomingWeekTimetableLiveData,bookingSearchSelectedItemLiveData)
    }

    /**
     * The past class creator gets the my-bookings holder and BookingPastClassesDao. That DAO type
     * is also injected into the class cover view model, so both resolve through the same DAO
     * binding.
     */
    @BookingScope
    @Provides
    fun provideBookingPastClassCreatorViewModel(bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                                bookingPastClassesDao: BookingPastClassesDao): IBookingPastClassCreatorViewModel {
        // Two arguments, in the constructor's order.
        return BookingPastClassCreatorViewModel(bookingMyBookingsLiveData,bookingPastClassesDao)
    }

    /**
     * The timetable view model takes the widest set of inputs in this module. These are
     * BookingManager, which the main booking view model also takes, the general and timetable
     * repositories, the push repository, LiveBoardDatabase, and nearly every timetable, search,
     * selection and new-bookings holder. A change to any of these bindings therefore reaches this
     * view model.
     */
    @BookingScope
    @Provides
    fun provideBookingTimetableViewModel(bookingManager: BookingManager,
                                         bookingFavourtesLiveData: LiveData<List<BookingEntityFavourite>>,
                                         internetConnectionLiveData: InternetConnectionLiveData,
                                         currentPageLiveData: BookingCurrentPageLiveData,
                                         siteConfigurationLiveData: SiteConfigurationLiveData,
                                         weekSchedulerLiveData: WeekSchedulerLiveData,
                                         errorToastsLiveData: ErrorToastsLiveData,
                                         bookingRepository: IBookingRepository,
                                         bookingTimetableRepository: IBookingTimetableRepository,
                                         bookingSelectedClassLiveData : BookingSelectedClassLiveData,
                                         bookingEventsLiveData : BookingEventsLiveData,
                                         bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData,
                                         bookingTimetableOpenBookLiveData : BookingTimetableOpenBookLiveData,
                                         bookingTimetableLiveData: BookingTimetableLiveData,
                                         upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                         newBookingsGuidsLiveData: NewBookingsGuidsLiveData,
                                         bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                         bookingSearchListLiveData : BookingSearchListLiveData,
                                         bookingSearchSelectedItemLiveData: BookingSearchSelectedItemLiveData,
                                         liveBoardDatabase: LiveBoardDatabase,
                                         pushNotificationRepo: IBookingPushNotificationRepository): IBookingTimetableViewModel {
        // The trailing MutableLiveData() is created inside this method and bound to no key. No
        // other class in the graph can inject or observe that object. Because the provider is
        // scoped, it is made once per component together with the view model that owns it.
        return BookingTimetableViewModel(bookingManager, bookingFavourtesLiveData, currentPageLiveData,
                siteConfigurationLiveData, weekSchedulerLiveData, errorToastsLiveData,
                bookingRepository, bookingTimetableRepository, bookingSelectedClassLiveData, bookingEventsLiveData,
                bookingTimetableSelectedDayLiveData, bookingTimetableOpenBookLiveData, bookingTimetableLiveData,
                upcomingWeekTimetableLiveData, newBookingsGuidsLiveData, bookingMyBookingsLiveData,
                bookingSearchListLiveData, bookingSearchSelectedItemLiveData, liveBoardDatabase, pushNotificationRepo,
                MutableLiveData())
    }

    /**
     * The landing page view model combines the counter holder with the favourites entries, error
     * toasts, connectivity, current page, events, week scheduler, site configuration, my-bookings
     * and upcoming week timetable holders.
     */
    @BookingScope
    @Provides
    fun provideBookingLandingPageViewModel(bookingLandingPageCounterLiveData: BookingLandingPageCounterLiveData,
                                           errorToastsLiveData: ErrorToastsLiveData,
                                           internetConnectionLiveData: InternetConnectionLiveData,
                                           currentPageLiveData : BookingCurrentPageLiveData,
                                           bookingEventsLiveData: BookingEventsLiveData,
                                           currenWeekSchedulerLiveData: WeekSchedulerLiveData,
                                           nextWeekSchedulerLiveData: WeekSchedulerLiveData,
                                           siteConfigurationLiveData: SiteConfigurationLiveData,
                                           bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                           upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                           favourtiesEntriesLiveData: BookingFavourtiesEntriesLiveData): IBookingLandingPageViewModel {
        // favourtiesEntriesLiveData is declared last in this method but goes first in the
        // constructor call. Every other argument keeps its relative position.
        return BookingLandingPageViewModel(favourtiesEntriesLiveData, bookingLandingPageCounterLiveData, errorToastsLiveData,
                internetConnectionLiveData, currentPageLiveData, bookingEventsLiveData, currenWeekSchedulerLiveData,
                nextWeekSchedulerLiveData, siteConfigurationLiveData, bookingMyBookingsLiveData, upcomingWeekTimetableLiveData)
    }

    /**
     * The main booking view model takes BookingManager, IBookingRepository, the no-cached-data and
     * network-requests holders, LiveBoardDatabase and the class photo and comment holders.
     * selectedClassPhotoOrCommentLiveData is an RxJava BehaviorSubject, not a LiveData. Each new
     * subscriber first receives the latest BookingSelectedClassPhotoOrComment the subject holds. A
     * binding of exactly BehaviorSubject<BookingSelectedClassPhotoOrComment> must exist for Dagger
     * to call this.
     */
    @BookingScope
    @Provides
    fun provideBookingViewModel(bookingNoCachedDataLiveData: BookingNoCachedDataLiveData,
                                internetConnectionLiveData: InternetConnectionLiveData,
                                bookingManager: BookingManager,
                                currentPageLiveData: BookingCurrentPageLiveData,
                                errorToastsLiveData: ErrorToastsLiveData,
                                bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                bookingTimetableLiveData: BookingTimetableLiveData,
                                weekSchedulerLiveData: WeekSchedulerLiveData,
                                networkRequestsLiveData: NetworkRequestsLiveData,
                                siteConfigurationLiveData : SiteConfigurationLiveData,
                                bookingRepository: IBookingRepository,
                                bookingEventsLiveData : BookingEventsLiveData,
                                sendClassPhotoLiveData : BookingSendClassPhotoLiveData,
                                selectedClassPhotoOrCommentLiveData : BehaviorSubject<BookingSelectedClassPhotoOrComment>,
                                sendClassCommentClickedLiveData : BookingSendClassCommentClickedLiveData,
                                liveBoardDatabase: LiveBoardDatabase): IBookingViewModel{
        // Sixteen arguments go in the same order as this method's sixteen parameters. The
        // send-photo and send-comment holders passed here are the same types the upcoming-classes
        // view model receives.
        return BookingViewModel(bookingNoCachedDataLiveData, internetConnectionLiveData, bookingManager, currentPageLiveData,
                errorToastsLiveData, bookingMyBookingsLiveData, bookingTimetableLiveData,
                weekSchedulerLiveData, networkRequestsLiveData, siteConfigurationLiveData, bookingRepository,
                bookingEventsLiveData, sendClassPhotoLiveData, selectedClassPhotoOrCommentLiveData,
                sendClassCommentClickedLiveData, liveBoardDatabase)
    }

    /**
     * This is the only provider here whose return type is a concrete class. It is injected as
     * InternetConnectionServiceViewModel, not through an interface, and it wraps only the
     * connectivity holder.
     */
    @BookingScope
    @Provides
    fun provideInternetConnectionServiceViewModel(internetConnectionLiveData: InternetConnectionLiveData): InternetConnectionServiceViewModel{
        // Connectivity holder only.
        return InternetConnectionServiceViewModel(internetConnectionLiveData)
    }


    /**
     * The class cover view model takes more inputs than any other provider here. Analytics, the
     * user credits holder, the selected spot holder, the class cover state holder and the selected
     * class display holder are requested by no other provider in this module. It also shares the
     * past-classes DAO, the push repository and LiveBoardDatabase with other view models.
     */
    @BookingScope
    @Provides
    fun provideIBookingClassCoverViewModel(bookingPastClassesDao: BookingPastClassesDao,
                                           weekSchedulerLiveData : WeekSchedulerLiveData,
                                           bookingClassCoverRepository: IBookingClassCoverRepository,
                                           errorToastsLiveData: ErrorToastsLiveData,
                                           bookingSearchResultLiveData: BookingSearchResultLiveData,
                                           bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData,
                                           upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                           userCreditsLiveData: BookingUserCreditsLiveData,
                                           bookingEventsLiveData: BookingEventsLiveData,
                                           bookingClassCoverStateLiveData: BookingClassCoverStateLiveData,
                                           bookingMyBookingsLiveData : BookingMyBookingsLiveData,
                                           bookingSelectedClassLiveData: BookingSelectedClassLiveData,
                                           bookingSelectedClassDisplayLiveData: BookingSelectedClassDisplayLiveData,
                                           siteConfigurationLiveData: SiteConfigurationLiveData,
                                           selectedSpotLiveData: SelectedSpotLiveData,
                                           newBookingsGuidsLiveData: NewBookingsGuidsLiveData,
                                           pushNotificationRepo: IBookingPushNotificationRepository,
                                           liveBoardDatabase : LiveBoardDatabase,
                                           analytics: Analytics
                                           ): IBookingClassCoverViewModel{
        // The nineteen arguments follow this method's parameter order one for one, ending with
        // analytics.
        return BookingClassCoverViewModel(bookingPastClassesDao, weekSchedulerLiveData,  bookingClassCoverRepository,
                errorToastsLiveData, bookingSearchResultLiveData, bookingTimetableSelectedDayLiveData,upcomingWeekTimetableLiveData,
                userCreditsLiveData,bookingEventsLiveData,bookingClassCoverStateLiveData,
                bookingMyBookingsLiveData,bookingSelectedClassLiveData,bookingSelectedClassDisplayLiveData,
                siteConfigurationLiveData,selectedSpotLiveData, newBookingsGuidsLiveData,pushNotificationRepo,liveBoardDatabase,
                analytics)
    }

    /**
     * The credits view model gets nothing from the graph except the my-bookings holder.
     */
    @BookingScope
    @Provides
    fun provideIBookingCreditsViewModel(bookingMyBookingsLiveData: BookingMyBookingsLiveData): IBookingCreditsViewModel {
        return BookingCreditsViewModel(bookingMyBookingsLiveData)
    }

    /**
     * The rebook view model takes the rebook repository and LoadingScreenLiveData, which the
     * refresh view model also takes. It also receives the selected-class holder, which is shared
     * with the timetable and class cover view models.
     */
    @BookingScope
    @Provides
    fun provideIBookingRebookViewModel(bookingRebookRepository: IBookingRebookRepository,
                                       loadingScreenLiveData: LoadingScreenLiveData,
                                       errorToastsLiveData: ErrorToastsLiveData,
                                       currentPageLiveData : BookingCurrentPageLiveData,
                                       bookingEventsLiveData: BookingEventsLiveData,
                                       bookingSelectedClassLiveData: BookingSelectedClassLiveData,
                                       bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                       upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData): IBookingRebookViewModel {
        // The constructor takes the eight arguments in this method's declared order.
        return BookingRebookViewModel(bookingRebookRepository, loadingScreenLiveData, errorToastsLiveData,
                currentPageLiveData, bookingEventsLiveData, bookingSelectedClassLiveData,
                bookingMyBookingsLiveData, upcomingWeekTimetableLiveData)
    }

    /**
     * token is an unqualified String, so Dagger fills it from the one unqualified String binding
     * visible to this component. A second unqualified String binding in the same component would
     * be a compile-time duplicate-binding error. Renaming the parameter changes nothing about
     * which value arrives.
     */
    @BookingScope
    @Provides
    fun provideIBookingRefreshViewModel(token: String,
                                        bookingRepository: IBookingRepository,
                                        bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                        siteConfigurationLiveData: SiteConfigurationLiveData,
                                        loadingScreenLiveData: LoadingScreenLiveData,
                                        weekSchedulerLiveData: WeekSchedulerLiveData): IBookingRefreshViewModel {
        // Refresh uses the token, repository, bookings, site configuration, loading screen and
        // week scheduler holders in declared order.
        return BookingRefreshViewModel(token, bookingRepository, bookingMyBookingsLiveData, siteConfigurationLiveData,
                loadingScreenLiveData, weekSchedulerLiveData)
    }

    /**
     * The on-demand use cases are built here over one repository, as BookingOnDemandModule builds
     * them; the timetable data comes from this component's booking live data.
     */
    @BookingScope
    @Provides
    fun provideBookingSearchResultsViewModel(bookingTimetableLiveData: BookingTimetableLiveData,
                                             bookingFavourtesLiveData: LiveData<List<BookingEntityFavourite>>,
                                             siteConfigurationLiveData: SiteConfigurationLiveData,
                                             bookingMyBookingsLiveData: BookingMyBookingsLiveData,
                                             bookingFavouriteToEntryMapper: BookingFavouriteToEntryMapper,
                                             userDetailsProvider: IUserDetailsProvider,
                                             onDemandNetwork: OnDemandNetwork,
                                             onDemandCache: IOnDemandCache,
                                             onDemandFavoritesCache: IOnDemandFavoritesCache,
                                             scheduler: RxSchedulerProvider): IBookingSearchResultsViewModel {
        // BookingTimetableEntriesMapper, OnDemandRepository, GetOnDemandClassesUseCase and the
        // second-argument MutableLiveData are all created here and bound to no key. Other classes
        // cannot inject them, and the repository is reachable only through
        // GetOnDemandClassesUseCase. The single onDemandFavoritesCache passed in goes to the
        // repository and to all three favourites use cases, so all four hold the same cache
        // object.
        return BookingSearchResultsViewModel(
                BookingTimetableProvider(bookingTimetableLiveData, bookingFavourtesLiveData, siteConfigurationLiveData,
                        bookingMyBookingsLiveData, BookingTimetableEntriesMapper(), bookingFavouriteToEntryMapper),
                MutableLiveData(),
                GetOnDemandClassesUseCase(userDetailsProvider, OnDemandRepository(onDemandNetwork, onDemandCache, onDemandFavoritesCache)),
                GetOnDemandFavoritesGuidsUseCase(onDemandFavoritesCache),
                ChangeOnDemandFavoriteUseCase(onDemandFavoritesCache),
                GetOnDemandFavoritesUseCase(onDemandFavoritesCache),
                scheduler)
    }
}
