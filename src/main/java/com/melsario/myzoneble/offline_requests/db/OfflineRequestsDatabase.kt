/*
 * Room database, schema version 1, holding OfflineRequest rows reached through offlineRequestsDao.
 */
package com.melsario.myzoneble.offline_requests.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [OfflineRequest::class], version = 1, exportSchema = false)
abstract class OfflineRequestsDatabase : RoomDatabase() {
    abstract fun offlineRequestsDao(): OfflineRequestsDao
}
