/*
 * Room database with only the exclusion area table, at schema version 1, and it hands out that
 * table's DAO.
 */
package com.example.maps.exclusionareas.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ExclusionArea::class], version = 1)
abstract class ExclusionAreaDatabase : RoomDatabase() {
    abstract fun exclusionAreaDao() : ExclusionAreaDao
}
