/*
 * Books a class and refreshes the user's bookings. Both bookClass overloads make the same
 * connector call and differ only in whether a spot position is sent. fetchMyBookings pulls
 * bookings from the network and saves them locally before reporting success. Every result is
 * delivered through the callbacks passed in.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

/**
 * Unlike the other two collaborators, the connector is a public property, so it can be read from
 * outside the class.
 */
class BookingClassCoverRepository(private val myBookingsLocalSaver: IBookingMyBookingsLocalSaver,
                                  private val myBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
                                  val connector: IMakeBookingNetworkConnector): IBookingClassCoverRepository {
    /**
     * Variant for a booking tied to a specific spot: the chosen column and row are sent with the
     * schedule and class identifiers.
     */
    override fun bookClass(
        token: String,
        currentUTC: String,
        schedGUID: String,
        classInstanceIdentifier: String,
        spotCol: Int,
        spotRow: Int,
        successCallback: RequestSuccessCallback<BookingResponse>,
        errorCallback: RequestErrorCallback
    ) {
        connector.makeBooking(
            token = token,
            currentUTC = currentUTC,
            schedGUID = schedGUID,
            classInstanceIdentifier = classInstanceIdentifier,
            spotCol = spotCol,
            spotRow = spotRow,
            successCallback = successCallback,
            errorCallback = errorCallback
        )
    }

    /**
     * Variant without a spot: it makes the same connector call but sends null for both spotCol and
     * spotRow, so the connector takes these as nullable.
     */
    override fun bookClass(
        token: String,
        currentUTC: String,
        schedGUID: String,
        classInstanceIdentifier: String,
        successCallback: RequestSuccessCallback<BookingResponse>,
        errorCallback: RequestErrorCallback
    ) {
        connector.makeBooking(
            token = token,
            currentUTC = currentUTC,
            schedGUID = schedGUID,
            classInstanceIdentifier = classInstanceIdentifier,
            spotCol = null,
            spotRow = null,
            successCallback = successCallback,
            errorCallback = errorCallback
        )
    }

    override fun fetchMyBookings(
        token: String,
        dateTime: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback
    ) {
        // The caller's success callback is wrapped so that the fetched bookings are saved under
        // the same token first. The error callback is passed through as is, so a failed fetch
        // saves nothing.
        myBookingsNetworkFetcher.fetchMyBookings(token = token, date = dateTime, successCallback = object : RequestSuccessCallback<BookingMyBookings> {
            override fun onSuccess(response: BookingMyBookings) {
                myBookingsLocalSaver.saveMyBookings(token = token, myBookings = response)
                successCallback.onSuccess(response)
            }
        }, errorCallback = errorCallback)
    }
}
