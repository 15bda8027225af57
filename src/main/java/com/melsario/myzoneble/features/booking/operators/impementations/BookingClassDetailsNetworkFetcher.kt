/*
 * Fetches details of one class instance within a schedule. fetchClassInfo passes the token,
 * schedule GUID and instance identifier straight to getClassDetails and enqueues the call, so the
 * reply reaches the caller only through the given callbacks.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingClassDetailsNetworkFetcher(val bookingRetrofitService: BookingRetrofitService) :
    IBookingClassDetailsNetworkFetcher {


    override fun fetchClassInfo(
        token: String,
        scheduleGuid: String,
        classInstanceIdentifier: String,
        successCallback: RequestSuccessCallback<BookingClassInstanceInfo>,
        errorCallback: RequestErrorCallback
    ) {
        // Both caller callbacks go into one wrapper object, which is the only callback handed to
        // enqueue.
        val callback = RetrofitDefaultCallback(successCallback, errorCallback)
        // The arguments are forwarded unchanged and in the same order as this method's parameters.
        bookingRetrofitService.getClassDetails(token, scheduleGuid, classInstanceIdentifier)
            .enqueue(callback)


    }
}
