/*
 * Room database over the single locations table, schema version 1.
 */
package com.example.maps.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [LocationsEntity::class], version = 1)
abstract class LocationsDatabase : RoomDatabase() {
    abstract fun locationsDao(): LocationsDao
}
