/*
 * Room row for a favourite class, keyed by a hash built from its fields.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fv_booking_favourites")
class BookingEntityFavourite(

    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: Int = -1,

    @ColumnInfo(name = "class_name")
    var className: String = "",
    @ColumnInfo(name = "class_guid")
    var classGuid: String = "",
    @ColumnInfo(name = "room_guid")
    var roomGuid: String = "",
    @ColumnInfo(name = "coach_guid")
    var coachGuid: String = "",
    @ColumnInfo(name = "token")
    var token: String = "",
    @ColumnInfo(name = "sched_guid")
    var schedGuid: String = ""

) {
    /**
     * The key is set only during construction. Changing a field later leaves the stored key
     * unchanged unless key is set again from createKey.
     */
    init {
        // The key passed in is always replaced by one derived from the other fields
        key = createKey()
    }

    /**
     * Joins the strings with no separator and hashes the result. For example, room "r", coach "c",
     * token "t" and class "Spin" hash "rctSpin". Class GUID and schedule GUID play no part, and
     * "ab"+"c" gives the same result as "a"+"bc".
     */
    fun createKey(): Int {
        return (roomGuid + coachGuid + token + className).hashCode()
    }
}
