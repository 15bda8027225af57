/*
 * Contract for booking a class instance identified by schedGUID and classInstanceIdentifier at a
 * given UTC time; spotCol and spotRow are nullable, so callers may pass null when no spot position
 * is given, and the outcome arrives as BookingResponse or an error.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IMakeBookingNetworkConnector {
    fun makeBooking(
        token: String,
        currentUTC: String,
        schedGUID: String,
        classInstanceIdentifier: String,
        spotCol: Int?,
        spotRow: Int?,
        successCallback: RequestSuccessCallback<BookingResponse>,
        errorCallback: RequestErrorCallback
    )
}
