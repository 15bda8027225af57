/*
 * Contract for fetching class info as a BookingClassListInfoResponse; the instance identifier
 * comes before the schedule GUID here, the reverse of IBookingClassDetailsNetworkFetcher, so
 * positional arguments must not be swapped.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingClassInfoNetworFetcher {

    fun fetch(
        token: String,
        classInstanceIdentifer: String,
        schedGUID: String,
        successCallback: RequestSuccessCallback<BookingClassListInfoResponse>,
        errorCallback: RequestErrorCallback
    )
}
