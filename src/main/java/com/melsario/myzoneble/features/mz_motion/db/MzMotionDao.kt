/*
 * Room queries over the my_motion table, each filtered by guid except the pre-release delete.
 * insert keeps the existing row on a key clash while update replaces it, so the two differ only in
 * conflict handling. The range queries stay within one year: the start day is excluded and the end
 * day included.
 */
package com.melsario.myzoneble.features.mz_motion.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MzMotionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(motion: Motion)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(motion: Motion)

    /**
     * Deletes every row dated 2018 or earlier, plus January 2019, for all guids.
     */
    @Query("delete from my_motion where date_year <= 2018 or (date_year = 2019 and date_month = 1)")
    fun deletePreReleaseData()

    @Query("select * from my_motion where guid = :guid")
    fun getAllMotion(guid: String): List<Motion>

    /**
     * Returns 1 if any row exists for that guid, year and month, otherwise 0.
     */
    @Query("select exists(select 1 from my_motion where guid = :guid and date_year = :year and ((date_month = :month))) ")
    fun isMonthAvailable(guid: String, year: Int, month: Int): Int

    /**
     * Counts rows, not distinct days: with start 3/10 and end 4/5 it counts rows dated 11 to 31
     * March and 1 to 5 April.
     */
    @Query("select count(*) from my_motion where guid = :guid and date_year = :selected_year and ((date_month = :start_month and date_day > :start_day) or (date_month > :start_month)) and ((date_month = :end_month and date_day <= :end_day) or (date_month < :end_month))")
    fun countDaysInBetweenDatesForYear(guid: String, selected_year: Int, start_month: Int, start_day: Int, end_month: Int, end_day: Int): Int

    /**
     * Returns null when no row matches; if several match, Room returns the first.
     */
    @Query("select * from my_motion where guid = :guid and  date_year = :year and date_month = :month and date_day = :day")
    fun getMotionForDay(guid: String, year: Int, month: Int, day: Int): Motion?

    @Query("select * from my_motion where guid = :guid and  date_year = :selected_year and date_month = :selected_month")
    fun getMotionForMonth(guid: String, selected_year: Int, selected_month: Int): List<Motion>

    @Query("select * from my_motion where guid = :guid and  date_year = :selected_year")
    fun getMotionForYear(guid: String, selected_year: Int): List<Motion>

    /**
     * Same date window as the count query, returning the rows themselves.
     */
    @Query("select * from my_motion where guid = :guid and  date_year = :selected_year and ((date_month = :start_month and date_day > :start_day) or (date_month > :start_month)) and ((date_month = :end_month and date_day <= :end_day) or (date_month < :end_month))")
    fun getMotionBetweenDatesForYear(guid: String, selected_year: Int, start_month: Int, start_day: Int, end_month: Int, end_day: Int): List<Motion>

    /**
     * Each year that has at least one row for the guid, listed once.
     */
    @Query("select distinct date_year from my_motion where guid = :guid")
    fun getDistinctYears(guid: String): List<Int>
}
