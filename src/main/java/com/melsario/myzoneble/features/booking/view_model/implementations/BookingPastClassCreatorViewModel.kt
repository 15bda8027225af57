/*
 * Saves a class from the user's bookings to the local past-classes store so it can be kept as a
 * favourite. addToFavourites looks the class up in the current my-bookings value by schedule GUID
 * and timestamp, and then inserts a BookingEntityPastClass through the DAO together with the token
 * currently held.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassCreatorViewModel

class BookingPastClassCreatorViewModel(
        private val myBookingsLiveData: BookingMyBookingsLiveData,
        private val dao: BookingPastClassesDao
) : IBookingPastClassCreatorViewModel {
    override fun addToFavourites(scheduleGuid: String, timestampUTC: Long) {
        val myBookings = myBookingsLiveData.value
        val pastClass = myBookings?.data?.firstOrNull {
            it.schedGUID == scheduleGuid &&  it.timestampUTC == timestampUTC
        }
        val token = TokenHolder.getInstance().token

        // Nothing is stored when no booking matches, the match has no class type GUID, or no token
        // is held; a missing room or coach GUID is replaced by a fixed placeholder string.
        if (pastClass?.classTypeGUID != null && token != null) {
            dao.insert(BookingEntityPastClass(
                    classGuid = pastClass.classTypeGUID,
                    roomGuid = pastClass.roomGUID ?: "no room",
                    coachGuid = pastClass.coachGUID ?: "vc",
                    schedGuid = scheduleGuid,
                    token = token
            ))
        }
    }
}
