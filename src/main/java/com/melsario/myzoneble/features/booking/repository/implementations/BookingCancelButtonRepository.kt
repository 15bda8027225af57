/*
 * Sits between a cancel button and the booking operators. Cancelling a class goes straight to the
 * cancel operator. Fetching the user's bookings goes to the network fetcher and, on success, saves
 * the result locally before handing it to the caller. Neither method returns a value, so results
 * arrive only through the callbacks passed in.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

/**
 * Holds no state of its own beyond the three injected collaborators.
 */
class BookingCancelButtonRepository(private val myBookingsLocalSaver: IBookingMyBookingsLocalSaver,
                                    private val myBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
                                    private val cancelOperator: IBookingClassCancelOperator): IBookingCancelButtonRepository {
    override fun cancelClass(
        token: String,
        bookingGuid: String,
        currUTC: String,
        successCallback: RequestSuccessCallback<BookingCancelResponse>,
        errorCallback: RequestErrorCallback
    ) {
        // Both callbacks are handed on unchanged, so the caller gets the operator's success and
        // error results directly.
        cancelOperator.cancelClass(token, currUTC, bookingGuid, successCallback, errorCallback)
    }

    override fun fetchMyBookings(
        token: String,
        dateTime: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback
    ) {
        myBookingsNetworkFetcher.fetchMyBookings(token = token, date = dateTime, successCallback = object : RequestSuccessCallback<BookingMyBookings> {
            override fun onSuccess(response: BookingMyBookings) {
                // The local save is called before the caller's callback, and only on success; on
                // error the stored bookings are left untouched.
                myBookingsLocalSaver.saveMyBookings(token = token, myBookings = response)
                successCallback.onSuccess(response)
            }
        }, errorCallback = errorCallback)
    }
}
