/*
 * Declares the calls for booking a class from its cover screen, and for reloading the member's
 * bookings afterwards. Results come back only through the success or error callback.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingClassCoverRepository {
    /**
     * This overload also sends a spot column and row, for classes where a particular spot is
     * booked.
     */
    fun bookClass(token: String, currentUTC: String, schedGUID: String, classInstanceIdentifier: String, spotCol: Int, spotRow: Int, successCallback: RequestSuccessCallback<BookingResponse>, errorCallback: RequestErrorCallback)
    /**
     * This overload books the class without choosing a spot.
     */
    fun bookClass(token: String, currentUTC: String, schedGUID: String, classInstanceIdentifier: String, successCallback: RequestSuccessCallback<BookingResponse>, errorCallback: RequestErrorCallback)
    /**
     * The dateTime string sets the point from which bookings are fetched.
     */
    fun fetchMyBookings(token: String, dateTime: String, successCallback: RequestSuccessCallback<BookingMyBookings>, errorCallback: RequestErrorCallback)
}
