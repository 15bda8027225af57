/*
 * Fetches the class list info for a class instance within a schedule by enqueuing
 * getCoachClassInfo and leaving the reply to the caller's success and error callbacks.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingClassInfoNetworFetcher(private val service : BookingRetrofitService): IBookingClassInfoNetworFetcher {

    override fun fetch(
        token: String,
        classInstanceIdentifier: String,
        schedGUID: String,
        successCallback: RequestSuccessCallback<BookingClassListInfoResponse>,
        errorCallback: RequestErrorCallback
    ) {

        val requestCallback = RetrofitDefaultCallback(successCallback, errorCallback)
        // The argument order changes here: fetch receives the instance identifier before
        // schedGUID, but getCoachClassInfo is called with schedGUID first.
        val responseCAll = service.getCoachClassInfo(token, schedGUID, classInstanceIdentifier)
        // The cast fixes the wrapper's type as Callback<BookingClassListInfoResponse> so that
        // enqueue accepts it for this response type.
        responseCAll.enqueue(requestCallback as retrofit2.Callback<BookingClassListInfoResponse>)
    }
}
