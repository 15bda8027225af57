/*
 * Requests the user's bookings for a given date. fetchMyBookings wraps the caller's callbacks for
 * Retrofit, prints the date to standard output and enqueues getMyBookings with the token and date,
 * so results arrive asynchronously.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingMyBookingsNetworkFetcher(private val bookingRetrofitService: BookingRetrofitService) : IBookingMyBookingsNetworkFetcher {

    override fun fetchMyBookings(
        token: String,
        date: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback
    ) {
        val callback = RetrofitDefaultCallback(successCallback, errorCallback)
        println("fetchMyBookings date: ${date}")
        // The date string is passed through unchanged, so its format is whatever the caller
        // supplies.
        bookingRetrofitService.getMyBookings(token, date).enqueue(callback)
    }
}
