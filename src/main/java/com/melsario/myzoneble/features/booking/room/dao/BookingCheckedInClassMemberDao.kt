/*
 * Room access to the locally stored check-in state of class members.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember

@Dao
interface BookingCheckedInClassMemberDao {
    /**
     * Matches on token as well as class identifier and member GUID, so check-ins saved under one
     * token are not seen under another.
     */
    @Query("SELECT * FROM fv_booking_checked_in_class_members WHERE token = :token AND unique_class_identifier = :uniqueClassIdentifier AND member_guid = :memberGuid")
    fun get(token: String, uniqueClassIdentifier: String, memberGuid: String): BookingCheckedInClassMember
    /**
     * A row whose primary key already exists is overwritten, so calling insert again updates the
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(checkedInClassMember: BookingCheckedInClassMember)
    /**
     * Room deletes the row whose primary key matches the given object.
     */
    @Delete
    fun delete(checkedInClassMember: BookingCheckedInClassMember)
}
