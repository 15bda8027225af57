/*
 * Serves rebooking class-info requests by forwarding them unchanged to the injected network
 * fetcher. The result reaches the caller only through the success or error callback it supplies.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingRebookRepository(val classDetailsNetworkFetcher: IBookingClassDetailsNetworkFetcher)
    : IBookingRebookRepository {
    /**
     * Returns whatever the fetcher returns, passing the token, GUID and instance identifier
     * through untouched.
     */
    override fun fetchClassInfo(token: String, schedGUID: String, classInstanceIdentifier: String, successCallback: RequestSuccessCallback<BookingClassInstanceInfo>, errorCallback: RequestErrorCallback) =
            classDetailsNetworkFetcher.fetchClassInfo(token, schedGUID, classInstanceIdentifier, successCallback, errorCallback)
}
