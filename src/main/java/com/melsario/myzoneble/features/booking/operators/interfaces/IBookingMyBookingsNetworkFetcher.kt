/*
 * Fetches BookingMyBookings for a token and a date string, reporting the result or a failure
 * through the two callbacks rather than a return value; the local loader and saver handle the same
 * type.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingMyBookingsNetworkFetcher {

    fun fetchMyBookings(
        token: String,
        date: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback
    )
}
