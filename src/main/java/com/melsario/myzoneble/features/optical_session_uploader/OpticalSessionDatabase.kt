/*
 * Room database that holds only the optical sessions table, at schema version 1, with no exported
 * schema.
 */
package com.melsario.myzoneble.features.optical_session_uploader

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [OpticalSession::class], version = 1, exportSchema = false)
abstract class OpticalSessionDatabase : RoomDatabase() {
    abstract fun opticalSessionDao(): OpticalSessionDao
}
