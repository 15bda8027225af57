/*
 * Room access to the next_week_schedule table: it looks up the row stored for a token, or null
 * when none exists, wipes every row whatever its token and inserts or deletes one row.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookingNextWeekDao {
    @Query("SELECT * FROM next_week_schedule where token = :token")
    fun getSchedule(token: String): BookingEntityNextWeekSchedule?

    @Query("DELETE FROM next_week_schedule")
    fun deleteAll()

    @Insert
    fun insert(siteConfiguration: BookingEntityNextWeekSchedule)

    @Delete
    fun delete(siteConfiguration: BookingEntityNextWeekSchedule)
}
