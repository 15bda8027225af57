/*
 * Room data access for the live_class table: it reads all rows once or as an Observable, inserts
 * rows, and deletes either every row or a single booking.
 */
package com.melsario.myzoneble.features.live_board

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.melsario.myzoneble.features.live_board.data.LiveClass

import io.reactivex.Observable

@Dao
interface LiveBoardDao {
    @Query("SELECT * FROM live_class")
    fun getAll(): List<LiveClass>

    @Query("SELECT * FROM live_class")
    fun observable(): Observable<List<LiveClass>>

    /**
     * REPLACE overwrites any existing row that has a conflicting key.
     */
    @Insert(onConflict = REPLACE)
    fun insert(liveClassEntity: LiveClass)

    @Query("DELETE FROM live_class")
    fun deleteAll()

    /**
     * Removes only rows whose booking guid and token both match.
     */
    @Query("DELETE FROM live_class WHERE live_class_booking_guid = :bookingGuid AND live_class_token = :token")
    fun delete(token: String, bookingGuid: String)
}
