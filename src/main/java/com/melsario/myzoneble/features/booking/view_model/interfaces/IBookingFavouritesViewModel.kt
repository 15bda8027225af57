/*
 * Declares favourites handling in two addressing forms. One names a class occurrence by schedule
 * GUID and UTC timestamp. The other names a class by its class, coach, room and schedule GUIDs
 * plus its name. Adding, checking, toggling and removing each come in both forms. The
 * search-result toggles have default bodies that forward to the matching base toggle, so
 * implementations need only supply the base forms.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

interface IBookingFavouritesViewModel {
    fun addToFavourites(scheduleGuid: String, timestampUTC: Long)
    fun addToFavourites(classGUID: String, coachGUID: String, roomGUID: String, scheduleGuid: String, className: String)

    /**
     * Same two addressing forms as adding, so a favourite added in one form should be checked in
     * that form.
     */
    fun isFavourite(schedGuid: String, timestampUTC: Long): Boolean
    fun isFavourite(classGUID: String, coachGUID: String, roomGUID: String, scheduleGuid: String, className: String): Boolean

    /**
     * Lifecycle-bound; allFavourites gives the same entries as a current value without observing.
     */
    fun observeFavouritesEntries(lifecycleOwner: LifecycleOwner, observer: Observer<List<BookingEntryData>>)
    val allFavourites: List<BookingEntryData>

    fun toggleFavourite(scheduleGuid: String, timestampUTC: Long)
    fun toggleFavourite(classGUID: String, coachGUID: String, roomGUID: String, scheduleGuid: String, className: String)

    /**
     * Forms used by the search results. A favourite stores only class, coach, room, schedule and
     * name, so the extra values are not kept.
     */
    fun toggleFavourite(scheduleGuid: String, timestampUTC: Long, zoneMatchClassGUID: String?) =
        toggleFavourite(scheduleGuid, timestampUTC)

    fun toggleFavourite(classGUID: String, coachGUID: String, roomGUID: String, scheduleGuid: String, className: String,
                        zoneMatchClassGUID: String?, mzRemoteShare: Boolean, vimeoImageUrl: String?, durationMins: Int) =
        toggleFavourite(classGUID, coachGUID, roomGUID, scheduleGuid, className)

    /**
     * Removal also comes in both forms.
     */
    fun removeFromFavourites(scheduleGuid: String, timestampUTC: Long)
    fun removeFromFavourites(classGUID: String, coachGUID: String, roomGUID: String, scheduleGuid: String, className: String)
}
