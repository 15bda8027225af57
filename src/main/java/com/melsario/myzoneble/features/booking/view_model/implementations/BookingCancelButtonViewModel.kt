/*
 * Cancels a booking the user picked from their own bookings list, then refreshes that list. cancel
 * looks up the booking GUID in myBookingsLiveData and sends the cancel request. On success it does
 * three things: cancelSuccessCallback refetches the bookings, myBookingsSuccessCallback posts the
 * result back into the same live data, the matching live board row is deleted, and the class
 * reminder is cancelled. The callbacks are properties built at construction, so they exist before
 * any request can return.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BookingCancelButtonViewModel(
    private val repository: IBookingCancelButtonRepository,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val pushNotificationRepository: IBookingPushNotificationRepository,
    private val liveBoardDatabase: LiveBoardDatabase
) : IBookingCancelButtonViewModel {
    override fun cancel(schedGUID: String, timestampUTC: Long) {
        // Both schedGUID and timestampUTC must match. If no bookings are loaded or none match,
        // bookingGUID is null and no request is sent.
        val bookingGUID = myBookingsLiveData.value?.data?.find { it.schedGUID == schedGUID && it.timestampUTC == timestampUTC }?.bookingGUID
        val token = TokenHolder.getInstance().token
        // The request carries the current time in UTC.
        val appTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        if (bookingGUID != null && token != null && appTime != null) {
            repository.cancelClass(
                token,
                bookingGUID,
                appTime,
                object : RequestSuccessCallback<BookingCancelResponse> {
                    override fun onSuccess(response: BookingCancelResponse) {
                        // The bookings refetch is started before the live board row is deleted and
                        // before the reminder is cancelled.
                        cancelSuccessCallback.onSuccess(response)
                        // The live board row is removed using the same token and booking GUID that
                        // were sent with the cancel request.
                        liveBoardDatabase.liveBoardDao().delete(token, bookingGUID)
                        // The reminder is cancelled only once the cancel request succeeds.
                        pushNotificationRepository.cancelBookingReminderNotification(schedGUID, timestampUTC)
                    }
                },
                cancelErrorCallback
            )
        }
    }

    val cancelSuccessCallback: RequestSuccessCallback<BookingCancelResponse> =
        object : RequestSuccessCallback<BookingCancelResponse> {
            override fun onSuccess(response: BookingCancelResponse) {
                val token = TokenHolder.getInstance().token
                // Today's date as yyyy-MM-dd is passed as the path of the bookings fetch. Unlike
                // the UTC time sent with the cancel, it uses the device's default time zone.
                val path = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                if (token != null && path != null) {
                    repository.fetchMyBookings(
                        token,
                        path,
                        myBookingsSuccessCallback,
                        myBookingsErrorCallback
                    )
                }
            }
        }

    val myBookingsSuccessCallback: RequestSuccessCallback<BookingMyBookings> =
        object : RequestSuccessCallback<BookingMyBookings> {
            override fun onSuccess(response: BookingMyBookings) {
                // postValue hands the new list to observers on the main thread, so this can run
                // from a network callback thread.
                myBookingsLiveData.postValue(response)
            }
        }

    val myBookingsErrorCallback: RequestErrorCallback =
        object : RequestErrorCallback {
            // A failed refetch leaves myBookingsLiveData holding the list from before the cancel.
            override fun onError(errorCode: Int) {

            }
        }

    val cancelErrorCallback: RequestErrorCallback =
        object : RequestErrorCallback {
            override fun onError(errorCode: Int) {

            }
        }
}
