/*
 * Declares the network calls behind a booking's cancel button: cancelling a booking, and reloading
 * the member's bookings so the screen can be refreshed.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingCancelButtonRepository {
    /**
     * Arguments run token, booking GUID, then current UTC, which differs from the cancelClass
     * order in the timetable repository.
     */
    fun cancelClass(token: String, bookingGuid: String, currUTC: String, successCallback: RequestSuccessCallback<BookingCancelResponse>, errorCallback: RequestErrorCallback)
    fun fetchMyBookings(token: String, dateTime: String, successCallback: RequestSuccessCallback<BookingMyBookings>, errorCallback: RequestErrorCallback)
}
