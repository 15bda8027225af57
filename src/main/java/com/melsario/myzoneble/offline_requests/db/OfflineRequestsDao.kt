/*
 * Room queries for the request queue: insert, fetch the lowest-uid row, delete a given row.
 */
package com.melsario.myzoneble.offline_requests.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OfflineRequestsDao {
    /**
     * IGNORE skips a conflicting insert instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(offlineRequest: OfflineRequest)

    @Query("SELECT * FROM ${OfflineRequestsTables.OFFLINE_REQUESTS} ORDER BY uid LIMIT 1")
    fun getNextOfflineRequest(): OfflineRequest

    @Delete
    fun delete(offlineRequest: OfflineRequest)
}
