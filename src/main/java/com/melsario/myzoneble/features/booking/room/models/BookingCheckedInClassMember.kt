/*
 * Room row that links a member GUID to a class identifier under a token; the key of member_guid
 * and token allows one row per member per token, whatever the class.
 */
package com.melsario.myzoneble.features.booking.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "fv_booking_checked_in_class_members",
        primaryKeys = [ "member_guid", "token"])
data class BookingCheckedInClassMember(
        @ColumnInfo(name = "token") val token: String,
        @ColumnInfo(name = "unique_class_identifier") val uniqueClassIdentifier: String,
        @ColumnInfo(name = "member_guid") val memberGuid: String
)
