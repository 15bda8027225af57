/*
 * Lets a coach's class list fetch attendees from the network and keep each member's checked-in
 * flag locally. The check-in calls take no token and no callbacks, so they return their answer
 * directly.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingCoachListRepository {
    /**
     * Reports the result through one of the two callbacks rather than by return value.
     */
    fun fetch(token: String, classInstanceIdentifier: String, schedGUID: String,
              successCallback: RequestSuccessCallback<BookingClassListInfoResponse>,
              errorCallback: RequestErrorCallback)
    /**
     * Check-in state is keyed by both the unique class identifier and the member GUID.
     */
    fun isMemberCheckedIn(uniqueClassIdentifier: String, memberGuid: String): Boolean
    /**
     * Sets the flag that isMemberCheckedIn reads back for the same pair of keys.
     */
    fun setMemberCheckedIn(uniqueClassIdentifier: String, memberGuid: String, checkedIn: Boolean)
}
