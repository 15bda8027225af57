/*
 * Passes timetable actions (fetching details of one class instance and cancelling a booking)
 * straight to the injected fetcher and cancel operator. Nothing is cached, no online check is made
 * and no callback is wrapped, so results and errors reach the caller's callbacks exactly as the
 * operators deliver them.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

/**
 * Both dependencies are public vals, so callers can reach the fetcher and cancel operator directly
 * as well as through this repository.
 */
class BookingTimetableRepository(val classDetailsFetcher: IBookingClassDetailsNetworkFetcher,
                                 val cancelOperator: IBookingClassCancelOperator) : IBookingTimetableRepository {


    override fun fetchClassInstanceDetails(token: String,
                                           scheduleGuid: String,
                                           classInstanceIdentifier: String,
                                           successCallback: RequestSuccessCallback<BookingClassInstanceInfo>,
                                           errorCallback: RequestErrorCallback)
    {
        // The token and both identifiers are forwarded as given, with no checks here, so empty or
        // wrong values are left to the fetcher to reject.
        classDetailsFetcher.fetchClassInfo(token, scheduleGuid, classInstanceIdentifier, successCallback, errorCallback)
    }

    override fun cancelClass(token: String,
                             currentUTC: String,
                             bookingGUID: String,
                             successCallback: RequestSuccessCallback<BookingCancelResponse>,
                             errorCallback: RequestErrorCallback)
    {
        // currentUTC is taken from the caller as a ready-made string; unlike the week dates in
        // BookingRepository, no time is computed or formatted here.
        cancelOperator.cancelClass(token, currentUTC, bookingGUID, successCallback, errorCallback)
    }
}
