/*
 * Room row for a past class, with its primary key built from a hash of the class, room, coach,
 * schedule and token fields.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fv_booking_past_classes")
class BookingEntityPastClass(

    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: Int = -1,

    @ColumnInfo(name = "class_guid")
    var classGuid: String = "",
    @ColumnInfo(name = "room_guid")
    var roomGuid: String = "",
    @ColumnInfo(name = "coach_guid")
    var coachGuid: String = "",
    @ColumnInfo(name = "sched_guid")
    var schedGuid: String = "",
    @ColumnInfo(name = "token")
    var token: String = ""

) {
    /**
     * Fields changed after construction do not change the key, because it is computed only here.
     */
    init {
        // The key passed in is always replaced by one derived from the other fields
        key = createKey()
    }

    fun createKey(): Int {
        // All five strings are joined with no separator before hashing. Two different sets of
        // values that join to the same string therefore get the same key, and an insert that
        // replaces on conflict would overwrite one with the other.
        return (classGuid + roomGuid + coachGuid + token + schedGuid).hashCode()
    }
}
