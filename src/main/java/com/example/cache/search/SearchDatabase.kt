package com.example.cache.search

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database class for the recent searches cache
 */
@Database(entities = [(RecentSearchEntity::class)], version = 1, exportSchema = false)
abstract class SearchDatabase : RoomDatabase() {
    /**
     * Room generates this accessor's implementation from the annotated DAO interface.
     */
    abstract fun recentSearchesDao(): RecentSearchesDao
}
