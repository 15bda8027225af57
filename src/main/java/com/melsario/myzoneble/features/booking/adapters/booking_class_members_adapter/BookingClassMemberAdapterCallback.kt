/*
 * Receives taps on a member's name or picture, and selection-icon taps, from the adapter.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter

interface BookingClassMemberAdapterCallback {

    fun onMemberClicked(userGuid: String?, userName: String?)
    fun onMemberSelected(member: BookingClassMembersData?, index: Int)
}
