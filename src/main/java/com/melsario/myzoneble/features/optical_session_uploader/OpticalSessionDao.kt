package com.melsario.myzoneble.features.optical_session_uploader

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OpticalSessionDao {
    /**
     * REPLACE is keyed on beltNumber and startMillis, so only a session stored again overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(opticalSession: List<OpticalSession>)

    @Query("SELECT * FROM $TABLE_OPTICAL_SESSIONS")
    fun get(): List<OpticalSession>

    /**
     * Deletes match rows by primary key only.
     */
    @Delete
    fun deleteAll(opticalSession: List<OpticalSession>)

    @Delete
    fun delete(opticalSession: OpticalSession)
}
