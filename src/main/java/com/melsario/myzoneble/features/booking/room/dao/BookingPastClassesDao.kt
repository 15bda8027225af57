/*
 * Room data access for the my_past_classes table. It reads the rows for one access token, either
 * as a one-off list or as LiveData that tracks table changes, fetches a row by uid and inserts or
 * deletes single rows.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookingPastClassesDao {

    @Query("SELECT * FROM my_past_classes where access_token=:token")
    fun getAllByToken(token: String): List<BookingEntityPastClass>

    @Query("SELECT * FROM my_past_classes where access_token=:token")
    fun getLiveDataByToken(token: String): LiveData<List<BookingEntityPastClass>>

    @Query("SELECT * FROM my_past_classes where uid=:key")
    fun getAllByKey(key: Int): BookingEntityPastClass

    /**
     * This removes the rows for every token, not only those of the current access token.
     */
    @Query("DELETE FROM my_past_classes")
    fun deleteAll()

    @Insert
    fun insert(favourite: BookingEntityPastClass)

    @Delete
    fun delete(favourite: BookingEntityPastClass)
}
