/*
 * Places a booking over the network. makeBooking logs the call, packs the token, UTC time,
 * schedule GUID, class instance identifier and optional spot column and row into one
 * MakeBookingInputModel, and enqueues makeBooking with the caller's callbacks wrapped for
 * Retrofit.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import android.util.Log
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.features.booking.models.MakeBookingInputModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class MakeBookingRetrofitConnector(val retrofitService: BookingRetrofitService) :
    IMakeBookingNetworkConnector {

    override fun makeBooking(
        token: String,
        currentUTC: String,
        schedGUID: String,
        classInstanceIdentifier : String,
        spotCol: Int?,
        spotRow: Int?,
        successCallback: RequestSuccessCallback<BookingResponse>,
        errorCallback: RequestErrorCallback
    ) {

        Log.v("booking_timetable", "makeBooking")
        // spotCol and spotRow may be null and go into the body unchanged, and nothing here checks
        // that both are set together.
        val  inputModel = MakeBookingInputModel(token, currentUTC, schedGUID, classInstanceIdentifier, spotCol, spotRow )
        // The cast types the wrapper as Callback<BookingResponse> for enqueue, and the method
        // returns before the reply arrives.
        retrofitService.makeBooking(inputModel ).enqueue(RetrofitDefaultCallback(successCallback, errorCallback) as retrofit2.Callback<BookingResponse>)



    }


}
