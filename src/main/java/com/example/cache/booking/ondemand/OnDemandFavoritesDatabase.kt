/*
 * Room database at schema version 1 with only the on-demand favorites table, exposing its DAO.
 */
package com.example.cache.booking.ondemand

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [OnDemandFavoritesEntity::class], version = 1)
abstract class OnDemandFavoritesDatabase: RoomDatabase() {

    abstract fun onDemandFavoritesDao(): OnDemandFavoritesDao
}
