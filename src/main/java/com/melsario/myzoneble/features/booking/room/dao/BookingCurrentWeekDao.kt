/*
 * Room access to the cached current-week schedule, stored as one data string per token.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookingCurrentWeekDao {
    /**
     * Returns null when nothing has been cached for this token.
     */
    @Query("SELECT * FROM current_week_schedule WHERE token = :token")
    fun getSchedule(token: String): BookingEntityCurrentWeekSchedule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(siteConfiguration: BookingEntityCurrentWeekSchedule)

    @Delete
    fun delete(siteConfiguration: BookingEntityCurrentWeekSchedule)

    /**
     * Clears the cache for every token, not just one.
     */
    @Query("DELETE FROM current_week_schedule")
    fun deleteAll()
}
