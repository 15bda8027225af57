/*
 * Cancels a booking over the network by putting the token, the caller's UTC time string and the
 * booking GUID into one request body, then handing the outcome to the caller's callbacks.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingCancelInput
import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingClassCancelOperator(val retrofitService: BookingRetrofitService) : IBookingClassCancelOperator {

    override fun cancelClass(token:String, currentUTC: String, bookingGUID: String, successCallback: RequestSuccessCallback<BookingCancelResponse>, errorCallback: RequestErrorCallback) {
        val callback = RetrofitDefaultCallback(successCallback, errorCallback)
        val request = BookingCancelInput(token, currentUTC, bookingGUID)
        // enqueue sends the request asynchronously, so cancelClass returns before any reply
        // arrives, and success or error reaches the caller later through the wrapped callbacks.
        retrofitService.cancelBooking(request ).enqueue(callback)
    }


}
