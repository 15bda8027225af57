package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

/**
 * Loads a class instance's details by schedule GUID and instance identifier, so the class can be
 * booked again.
 */
interface IBookingRebookRepository {
    fun fetchClassInfo(token: String, schedGUID: String, classInstanceIdentifier: String,
                       successCallback: RequestSuccessCallback<BookingClassInstanceInfo>, errorCallback: RequestErrorCallback)
}
