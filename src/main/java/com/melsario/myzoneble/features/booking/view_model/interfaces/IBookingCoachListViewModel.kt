/*
 * Declares the coach's class member list contract. A class list is loaded by schedule GUID and
 * class instance identifier, then delivered to lifecycle-bound observers both as the raw response
 * and as a display model. Member taps and navigation are handled by separate calls.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMembersData
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.models.BookingCoachClassDisplayModel

interface IBookingCoachListViewModel {
    fun refresh()
    /**
     * Observers of the raw response must handle null, unlike those of the display model.
     */
    fun observerCoachListResponse(owner: LifecycleOwner, observer: Observer<BookingClassListInfoResponse?>)
    fun observerCoachDisplayList(owner: LifecycleOwner, observer: Observer<BookingCoachClassDisplayModel>)
    fun onMemberSelected(member: BookingClassMembersData, position: Int)
    fun onNavigateToExternalPage()
    fun onBackPressed()
    fun loadClassListData(schedGUID: String, classInstanceIdentifier: String)
}
