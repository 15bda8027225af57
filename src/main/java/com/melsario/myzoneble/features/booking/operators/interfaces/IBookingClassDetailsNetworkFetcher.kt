/*
 * Contract for fetching details of one class instance, identified by a schedule GUID plus an
 * instance identifier; results come back through the callbacks, as BookingClassInstanceInfo or an
 * error, not as a return value.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingClassDetailsNetworkFetcher {

    fun fetchClassInfo(
        token: String,
        scheduleGuid: String,
        classInstanceIdentifier: String,
        successCallback: RequestSuccessCallback<BookingClassInstanceInfo>,
        errorCallback: RequestErrorCallback
    )
}
