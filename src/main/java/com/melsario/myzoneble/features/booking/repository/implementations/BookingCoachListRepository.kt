/*
 * Backs a coach's class member list. Class details come from a network fetcher using a token
 * passed in by the caller. Check-in state is kept in a local table keyed by the token in
 * TokenHolder, the class identifier and the member GUID. setMemberCheckedIn adds or removes a row,
 * and isMemberCheckedIn reports whether one exists, so a member counts as checked in exactly when
 * a matching row is present.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.room.dao.BookingCheckedInClassMemberDao
import com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingCoachListRepository(private val networkFetcher: IBookingClassInfoNetworFetcher,
                                 private val checkedInClassMemberDao: BookingCheckedInClassMemberDao,
                                 private val tokenHolder: TokenHolder): IBookingCoachListRepository {
    override fun fetch(
        token: String,
        classInstanceIdentifier: String,
        schedGUID: String,
        successCallback: RequestSuccessCallback<BookingClassListInfoResponse>,
        errorCallback: RequestErrorCallback
    ) {
        networkFetcher.fetch(
            token = token,
            classInstanceIdentifer = classInstanceIdentifier,
            schedGUID = schedGUID,
            successCallback = successCallback,
            errorCallback = errorCallback
        )
    }

    override fun setMemberCheckedIn(
        uniqueClassIdentifier: String,
        memberGuid: String,
        checkedIn: Boolean
    ) {
        // If the holder's token is null, the call does nothing and reports no error, so the
        // check-in change is dropped.
        tokenHolder.token?.let {
            if (checkedIn) {
                checkedInClassMemberDao.insert(BookingCheckedInClassMember(
                    token = it,
                    uniqueClassIdentifier = uniqueClassIdentifier,
                    memberGuid = memberGuid
                ))
            } else {
                // Unchecking deletes using an entity built from the same three values as the
                // insert, so it targets the row that the matching check-in added.
                checkedInClassMemberDao.delete(BookingCheckedInClassMember(
                    token = it,
                    uniqueClassIdentifier = uniqueClassIdentifier,
                    memberGuid = memberGuid
                ))
            }
        }
    }

    override fun isMemberCheckedIn(uniqueClassIdentifier: String, memberGuid: String): Boolean {
        tokenHolder.token?.let {
            // Any row for this token, class and member means checked in; rows stored under a
            // different token are not seen.
            return@isMemberCheckedIn checkedInClassMemberDao.get(
                token = it,
                uniqueClassIdentifier = uniqueClassIdentifier,
                memberGuid = memberGuid
            ) != null
        }
        // Reached only when the holder has no token, so every member reads as not checked in at
        // that point.
        return false
    }
}
