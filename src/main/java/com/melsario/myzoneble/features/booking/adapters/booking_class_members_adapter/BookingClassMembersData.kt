/*
 * Holds one class member row: name, GUID, optional spot number and a selection flag that the
 * adapter reads and redraws.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter

import com.melsario.myzoneble.Utils.MyDataUtil

data class BookingClassMembersData(val userName: String,
                              val userGUID: String,
                              val spotLabel: Int?,
                              var selected: Boolean) {

    /**
     * Declared in the class body, so equals, hashCode and toString ignore it; init sets it once
     * per construction.
     */
    var isMyFriend: Boolean = false
    init {
        isMyFriend = MyDataUtil.isMyFriend(userGUID)
    }
}
