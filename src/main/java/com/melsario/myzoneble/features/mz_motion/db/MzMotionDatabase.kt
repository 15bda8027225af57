/*
 * Room database with the single Motion entity at schema version 1, exposing its DAO.
 */
package com.melsario.myzoneble.features.mz_motion.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Motion::class], version = 1)
abstract class MzMotionDatabase : RoomDatabase() {
    abstract fun mzMotionDao(): MzMotionDao
}
