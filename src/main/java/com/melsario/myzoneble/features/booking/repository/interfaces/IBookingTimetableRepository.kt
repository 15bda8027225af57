/*
 * Covers what the timetable screen needs from the network: one class instance's details and
 * cancelling a booking.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingTimetableRepository {
    fun fetchClassInstanceDetails(token: String, scheduleGuid: String, classInstanceIdentifier: String,
                                  successCallback: RequestSuccessCallback<BookingClassInstanceInfo>, errorCallback: RequestErrorCallback)
    /**
     * The order here is token, current UTC, booking GUID. The cancel-button repository takes the
     * booking GUID before the time, so two String arguments are easy to swap.
     */
    fun cancelClass(token: String, currentUTC: String, bookingGUID: String, successCallback: RequestSuccessCallback<BookingCancelResponse>, errorCallback: RequestErrorCallback)
}
