/*
 * Builds the past-classes list by combining several sources and publishing the mapped result into
 * pastClassesEntriesLiveData. A change in the site configuration, my bookings, the upcoming-week
 * timetable or the favourites triggers onDataChaned. That method reads the current value of each
 * source plus the past-class rows stored in the database for the current token, and maps them only
 * once all are non-null. The mapper receives the timetable LiveData object itself rather than its
 * value. Callers read the latest list through pastClasses or observe it through
 * observePastClasses.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPastClassesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.utils.Logger

class BookingPastClassesViewModel(
    private val mapper: BookingPastClassesEntitiesToEntriesMapper,
    private val pastClassesEntriesLiveData: BookingPastClassesEntriesLiveData,
    private val pastClassesEntitiesLiveData: LiveData<List<BookingEntityPastClass>>, // unused
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
    private val favouritesEntitiyLiveData: LiveData<List<BookingEntityFavourite>>,
    private val myBookingsLiveData: BookingMyBookingsLiveData
) : IBookingPastClassesViewModel {

    /**
     * These observers are registered with observeForever, so they fire without a lifecycle owner,
     * and each one recomputes the whole list no matter which source changed.
     */
    init {
        siteConfigurationLiveData.observeForever(object : Observer<SiteConfigurationModel?> {
            override fun onChanged(t: SiteConfigurationModel?) {
                onDataChaned()
            }
        })
        myBookingsLiveData.observeForever(object : Observer<BookingMyBookings?> {
            override fun onChanged(t: BookingMyBookings?) {
                onDataChaned()
            }
        })
        upcomingWeekTimetableLiveData.observeForever(object : Observer<List<List<BookingEntryData>>?> {
            override fun onChanged(t: List<List<BookingEntryData>>?) {
                onDataChaned()
            }
        })

        favouritesEntitiyLiveData.observeForever(object : Observer<List<BookingEntityFavourite>?> {
            override fun onChanged(t: List<BookingEntityFavourite>?) {
                // The logged size is -1 when the favourites list is null.
                Logger.log_fav("favourites changed - size: ${t?.size ?: -1}")
                onDataChaned()
            }
        })
    }

    /**
     * Returns whatever onDataChaned last posted, which is null until every input has been present
     * at least once; because postValue delivers later on the main thread, a read right after a
     * change may still see the previous list.
     */
    override val pastClasses: List<BookingEntryData>? get() {
        val value = pastClassesEntriesLiveData.value
        return value
    }

    fun onDataChaned() {
        val configuration = siteConfigurationLiveData.value?.data
        val myBookings = myBookingsLiveData.value
        // The database query runs synchronously on the calling thread, and when there is no token
        // an empty string is passed as the token.
        val pastClasses = AppDatabase.INSTANCE.bookingPastClassesDao.getAllByToken(TokenHolder.getInstance().token ?: "")
        val favourties = favouritesEntitiyLiveData.value
        // If any input is still missing, the previously published list stays as it is; for
        // example, favourites arriving before the site configuration produce no output until the
        // configuration arrives.
        if (configuration == null || myBookings == null || pastClasses == null || favourties == null) return

        val result = mapper.map(pastClasses, configuration, upcomingWeekTimetableLiveData, myBookings, favourties)
        // postValue lets this method run from any thread, because the value is handed to observers
        // on the main thread.
        pastClassesEntriesLiveData.postValue(result)
    }

    override fun observePastClasses(owner: LifecycleOwner, observer: Observer<List<BookingEntryData>>) {
        pastClassesEntriesLiveData.observe(owner, observer)
    }
}
