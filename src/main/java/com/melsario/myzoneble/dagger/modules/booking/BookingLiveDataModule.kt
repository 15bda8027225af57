/*
 * Gathers the booking flow's observable state holders so that every class in one BookingScope
 * component that injects a holder sees the same instance. These cover timetables, search, spots,
 * credits, errors, coaches, favourites, past classes, photos and comments, plus one RxJava
 * subject. Most providers construct a new object, which BookingScope turns into one value per
 * component. Two providers instead return LiveData read from DAOs and filtered by an injected
 * String token, which is why BookingDaoModule is included. The internet connection live data comes
 * from getInstance() rather than a constructor.
 */
package com.melsario.myzoneble.dagger.modules.booking

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData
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
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao
import com.melsario.myzoneble.live_data.NetworkRequestsLiveData
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject

/**
 * BookingDaoModule is included to supply the favourites and past-classes DAO bindings that the
 * token-based providers below depend on.
 */
@Module(includes = arrayOf(BookingDaoModule::class))
class BookingLiveDataModule {

    @BookingScope
    @Provides
    fun provideDialogFragmentsLiveData() = DialogFragmentsLiveData()

    /**
     * NetworkRequestsLiveData comes from the shared live_data package, yet it is scoped here. Each
     * BookingScope component therefore gets its own instance rather than one instance for the
     * whole app.
     */
    @BookingScope
    @Provides
    fun provideNetworkRequestsLiveData() = NetworkRequestsLiveData()

    @BookingScope
    @Provides
    fun provideWeekSchedulerLiveData() = WeekSchedulerLiveData()

    @BookingScope
    @Provides
    fun provideBookingTimetableLiveData() = BookingTimetableLiveData()

    @BookingScope
    @Provides
    fun provideUpcomingWeekTimetableLiveData() = UpcomingWeekTimetableLiveData()

    @BookingScope
    @Provides
    fun provideBookingTimetableSelectedDayLiveData() = BookingTimetableSelectedDayLiveData()

    @BookingScope
    @Provides
    fun provideBookingSearchListLiveData() = BookingSearchListLiveData()

    @BookingScope
    @Provides
    fun provideBookingSearchResultLiveData() = BookingSearchResultLiveData()

    @BookingScope
    @Provides
    fun provideBookingSearchSelectedItemLiveData() = BookingSearchSelectedItemLiveData()

    @BookingScope
    @Provides
    fun provideBookingClassCoverStateLiveData() = BookingClassCoverStateLiveData()

    @BookingScope
    @Provides
    fun provideSelectedSpotLiveData() = SelectedSpotLiveData()

    @BookingScope
    @Provides
    fun provideBookingUserCreditsLiveData() = BookingUserCreditsLiveData()

    @BookingScope
    @Provides
    fun provideErrorToastsLiveData() = ErrorToastsLiveData()

    @BookingScope
    @Provides
    fun provideNewBookingsGuidsLiveData() = NewBookingsGuidsLiveData()

    /**
     * The object comes from getInstance(), so its lifetime is decided by
     * InternetConnectionLiveData itself. BookingScope only makes the component keep the first
     * reference it receives.
     */
    @BookingScope
    @Provides
    fun provideInternetConnectionLiveData() = InternetConnectionLiveData.getInstance()

    @BookingScope
    @Provides
    fun provideBookingNoCachedDataLiveData() = BookingNoCachedDataLiveData()

    @BookingScope
    @Provides
    fun provideUpcommingClassesLiveData() = UpcommingClassesLiveData()

    /**
     * BookingFavourtiesEntriesLiveData is a separately constructed holder. The favourites list
     * read from the DAO is bound on its own as LiveData<List<BookingEntityFavourite>>.
     */
    @BookingScope
    @Provides
    fun provideBookingFavourtiesEntriesLiveData() = BookingFavourtiesEntriesLiveData()

    @BookingScope
    @Provides
    fun provideBookingCoachListLiveData() = BookingCoachListLiveData()

    @BookingScope
    @Provides
    fun provideBookingCoachPageDisplayLiveData() = BookingCoachPageDisplayLiveData()

    @BookingScope
    @Provides
    fun provideBookingPastClassesEntriesLiveData() = BookingPastClassesEntriesLiveData()

    @BookingScope
    @Provides
    fun provideBookingLandingPageCounterLiveData() = BookingLandingPageCounterLiveData()

    @BookingScope
    @Provides
    fun provideBookingTimetableOpenBookLiveData() = BookingTimetableOpenBookLiveData()

    //this is an additional liveData needed for the room/livedata logic
    @BookingScope
    @Provides
    fun provideBookingFavourtesLiveData(token: String ,
                                        bookingFavouritesDao : BookingFavouritesDao) : LiveData<List<BookingEntityFavourite>> {
        // The token is an unqualified String binding, so the component can expose only one String.
        // The LiveData returned by the DAO is bound as is under its generic type, and consumers
        // inject it by that exact type.
        return bookingFavouritesDao.getLiveDataByToken(token)
    }

    @BookingScope
    @Provides
    fun provideBookingPastClassesEntitiesLiveData(token: String,
                                                  bookingPastClassesDao : BookingPastClassesDao) : LiveData<List<BookingEntityPastClass>> {
        // This uses the same pattern for past classes: the injected token selects the rows, and
        // the binding key is LiveData<List<BookingEntityPastClass>>. That key is distinct from the
        // BookingPastClassesEntriesLiveData provided above.
        return bookingPastClassesDao.getLiveDataByToken(token)
    }

    @BookingScope
    @Provides
    fun provideSendClassPhotoLiveData() = BookingSendClassPhotoLiveData()

    @BookingScope
    @Provides
    fun provideSendClassCommentLiveData() = BookingSendClassCommentClickedLiveData()

    @BookingScope
    @Provides
    fun provideSelectedClassPhotoLiveData() : BehaviorSubject<BookingSelectedClassPhotoOrComment> {
        // A BehaviorSubject replays its latest item to each new subscriber, so a subscriber that
        // arrives after a selection still receives it. The subject starts empty and emits nothing
        // until its first onNext.
        return BehaviorSubject.create<BookingSelectedClassPhotoOrComment>()
    }
}
