/*
 * Room database at schema version 1 holding only the beep-test results table and exposing its DAO.
 */
package com.example.cache.beeptest

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BeepTestEntity::class], version = 1)
abstract class BeepTestDatabase: RoomDatabase() {

    abstract fun beepTestDao(): BeepTestDao
}
