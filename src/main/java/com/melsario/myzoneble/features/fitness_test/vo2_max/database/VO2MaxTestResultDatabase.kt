/*
 * Declares the Room database over the VO2 max results table, at schema version 1, with its DAO
 * exposed through getDao.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [VO2MaxTestResultEntity::class], version = 1, exportSchema = false)
abstract class VO2MaxTestResultDatabase : RoomDatabase() {
    abstract val getDao: VO2MaxTestResultDao

    companion object {
        const val NAME = "vo2_max_test_results"
    }
}
