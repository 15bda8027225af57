/*
 * Declares adding a past class to favourites by schedule GUID and UTC timestamp.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

interface IBookingPastClassCreatorViewModel {
    fun addToFavourites(scheduleGuid: String, timestampUTC: Long)
}
