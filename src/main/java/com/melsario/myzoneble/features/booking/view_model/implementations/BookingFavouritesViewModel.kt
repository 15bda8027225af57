/*
 * Stores a user's favourite classes through a DAO and builds booking entries for them. Four
 * sources (bookings, favourites, site configuration and the upcoming week timetable) each call
 * onLiveDataChanged. Once all four hold values, it maps them and posts the result to the entries
 * LiveData that the UI observes. Add, remove, toggle and query calls either take explicit GUIDs or
 * look up a booking by schedule GUID and timestamp. Every write is skipped, and every query
 * answers false, when TokenHolder has no token.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel
import com.melsario.utils.Logger

class BookingFavouritesViewModel(
    private val schedulerLiveData: WeekSchedulerLiveData,
    private val mapper: BookingFavouriteToEntryMapper,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val favouritesLiveData: LiveData<List<BookingEntityFavourite>>,
    private val favourteEntriesLiveData: BookingFavourtiesEntriesLiveData,
    private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
    private val dao: BookingFavouritesDao
) : IBookingFavouritesViewModel {

    override fun observeFavouritesEntries(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<List<BookingEntryData>>
    ) {
        favourteEntriesLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Falls back to an empty list until entries have been posted.
     */
    override val allFavourites: List<BookingEntryData> get() {
        return favourteEntriesLiveData.value ?: ArrayList()
    }

    /**
     * Combines the current value of each source, whichever one changed, so the order in which they
     * arrive does not matter.
     */
    private fun onLiveDataChanged() {
        val config = siteConfigurationLiveData.value
        val confData = config?.data

        val favourites = favouritesLiveData.value
        val entries = upcomingWeekTimetableLiveData.value?.flatten()
        val myBookings = myBookingsLiveData.value

        // If any source has no value yet, for example before the site configuration loads, nothing
        // is posted and the previous entries stay.
        if (confData != null && favourites != null && entries != null && myBookings != null) {
            // The timetable is flattened first, so the mapper gets a single list of entries rather
            // than nested lists.
            val bookingEntries = mapper.map(favourites, confData, entries, myBookings)
            favourteEntriesLiveData.postValue(bookingEntries)
        }
    }

    init {
        // These empty forever-observers keep both LiveData active, so their values are kept for
        // later synchronous reads.
        favouritesLiveData.observeForever { }
        favourteEntriesLiveData.observeForever { }

        toggleFavourite("", 0L)

        Logger.log_fav("observers: " + favouritesLiveData.hasActiveObservers().toString())

        // Reposting the current value makes any existing observers receive it again.
        favourteEntriesLiveData.postValue(favourteEntriesLiveData.value)

        // The change listeners are registered only if a token exists when this object is built.
        // Without one, this instance never recomputes the entries.
        if (TokenHolder.getInstance().token != null) {
            myBookingsLiveData.observeForever { onLiveDataChanged() }
            favouritesLiveData.observeForever { onLiveDataChanged() }
            siteConfigurationLiveData.observeForever { onLiveDataChanged() }
            upcomingWeekTimetableLiveData.observeForever { onLiveDataChanged() }
        }
    }

    override fun addToFavourites(
        classGUID: String,
        coachGUID: String,
        roomGUID: String,
        scheduleGuid: String,
        className: String
    ) {
        val token = TokenHolder.getInstance().token

        if (token == null) {
            return
        }

        // Placeholders replace empty room and coach GUIDs. The booking-based overloads build the
        // same values, so both paths produce matching entities.
        val favourite = BookingEntityFavourite(
            0,
            className,
            classGUID,
            roomGUID.ifEmpty {
                "no room"
            },
            coachGUID.ifEmpty {
                "vc"
            },
            token,
            scheduleGuid
        )

        dao.insert(favourite)
    }

    /**
     * A booking matches only when both the schedule GUID and the timestamp are equal, so another
     * occurrence of the same schedule at a different time is ignored.
     */
    override fun addToFavourites(scheduleGuid: String, timestampUTC: Long) {
        val myBookings = myBookingsLiveData.value?.data?.find {
            it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC
        }

        val token = TokenHolder.getInstance().token

        // The call returns silently if no booking matches, the booking has no class type, or there
        // is no token.
        if (myBookings == null || myBookings.classTypeGUID == null || token == null) {
            return
        }

        val favourite = BookingEntityFavourite(
            0,
            myBookings.className,
            myBookings.classTypeGUID,
            myBookings.roomGUID.takeUnless { it.isNullOrEmpty() } ?: "no room",
            myBookings.coachGUID.takeUnless { it.isNullOrEmpty() } ?: "vc",
            token,
            scheduleGuid
        )

        dao.insert(favourite)
    }

    override fun removeFromFavourites(
        classGUID: String,
        coachGUID: String,
        roomGUID: String,
        scheduleGuid: String,
        className: String
    ) {
        val token = TokenHolder.getInstance().token

        if (token == null) {
            return
        }

        // Builds the same normalised entity that addToFavourites would build, then hands it to the
        // DAO for removal.
        val favourite = BookingEntityFavourite(
            0,
            className,
            classGUID,
            roomGUID.ifEmpty {
                "no room"
            },
            coachGUID.ifEmpty {
                "vc"
            },
            token,
            scheduleGuid
        )

        dao.delete(favourite)
    }

    override fun removeFromFavourites(scheduleGuid: String, timestampUTC: Long) {
        val myBookings = myBookingsLiveData.value?.data?.find {
            it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC
        }

        val token = TokenHolder.getInstance().token

        if (myBookings == null || myBookings.classTypeGUID == null || token == null) {
            return
        }

        val favourite = BookingEntityFavourite(
            0,
            myBookings.className,
            myBookings.classTypeGUID,
            myBookings.roomGUID.takeUnless { it.isNullOrEmpty() } ?: "no room",
            myBookings.coachGUID.takeUnless { it.isNullOrEmpty() } ?: "vc",
            token,
            scheduleGuid
        )

        dao.delete(favourite)
    }

    /**
     * Resolves the booking, then delegates to the explicit-GUID toggle.
     */
    override fun toggleFavourite(scheduleGuid: String, timestampUTC: Long) {
        val myBookings = myBookingsLiveData.value?.data?.find {
            it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC
        }

        val token = TokenHolder.getInstance().token

        if (myBookings == null || myBookings.classTypeGUID == null || token == null) {
            return
        }

        toggleFavourite(
            myBookings.classTypeGUID,
            myBookings.coachGUID ?: "vc",
            myBookings.roomGUID ?: "no room",
            scheduleGuid,
            myBookings.className
        )
    }

    /**
     * The decision to add or remove rests on the DAO's current state, so calling this twice with
     * the same arguments restores the original state.
     */
    override fun toggleFavourite(
        classGUID: String,
        coachGUID: String,
        roomGUID: String,
        scheduleGuid: String,
        className: String
    ) {
        if (isFavourite(classGUID, coachGUID, roomGUID, scheduleGuid, className)) {
            Logger.log_fav("removing")
            removeFromFavourites(classGUID, coachGUID, roomGUID, scheduleGuid, className)
        } else {
            Logger.log_fav("adding")
            addToFavourites(classGUID, coachGUID, roomGUID, scheduleGuid, className)
        }
    }

    /**
     * Returns false instead of failing when the booking, its class type or the token is missing.
     */
    override fun isFavourite(schedGuid: String, timestampUTC: Long): Boolean {
        val myBookings = myBookingsLiveData.value?.data?.find {
            it.schedGUID == schedGuid && it.timestampUTC == timestampUTC
        }

        val token = TokenHolder.getInstance().token

        if (myBookings == null || myBookings.classTypeGUID == null || token == null) {
            return false
        }

        val favourite = BookingEntityFavourite(
            0,
            myBookings.className,
            myBookings.classTypeGUID,
            myBookings.roomGUID.takeUnless { it.isNullOrEmpty() } ?: "no room",
            myBookings.coachGUID.takeUnless { it.isNullOrEmpty() } ?: "vc",
            token,
            schedGuid
        )

        // The entity is built only to obtain its key. Any stored row found for that key counts as
        // a favourite.
        return dao.getAllByKey(favourite.key) != null
    }

    override fun isFavourite(
        classGUID: String,
        coachGUID: String,
        roomGUID: String,
        schedGuid: String,
        className: String
    ): Boolean {
        val token = TokenHolder.getInstance().token

        if (token == null) {
            return false
        }

        val favourite = BookingEntityFavourite(
            0,
            className,
            classGUID,
            roomGUID.ifEmpty {
                "no room"
            },
            coachGUID.ifEmpty {
                "vc"
            },
            token,
            schedGuid
        )

        // Works the same way as the booking-based overload, using the values passed in after the
        // same placeholder substitution.
        return dao.getAllByKey(favourite.key) != null
    }
}
