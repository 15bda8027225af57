/*
 * Room access to the mybookings table: it fetches the row for an access token, or null when none
 * matches, clears the whole table and inserts or deletes single rows.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookingMyBookingsDao {
    @Query("SELECT * FROM mybookings where access_token = :token")
    fun getBookings(token: String): BookingEntityMyBookings?

    @Query("DELETE FROM mybookings")
    fun deleteAll()

    @Insert
    fun insert(siteConfiguration: BookingEntityMyBookings)

    @Delete
    fun delete(siteConfiguration: BookingEntityMyBookings)
}
