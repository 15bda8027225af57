/*
 * Contract for cancelling a booked class: implementations take the token, a current UTC timestamp
 * string and the booking GUID, and report a BookingCancelResponse or an error through the
 * callbacks.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingClassCancelOperator {

    fun cancelClass(
        token: String,
        currentUTC: String,
        bookingGUID: String,
        successCallback: RequestSuccessCallback<BookingCancelResponse>,
        errorCallback: RequestErrorCallback
    )
}
