/*
 * Declares a Room database that holds only the progress table at schema version 1 and exposes
 * UserProgressDao, which Room implements.
 */
package com.example.cache.user_progress

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [UserProgressEntity::class], version = 1, exportSchema = false)
abstract class UserProgressDatabase : RoomDatabase() {

    abstract fun userProgressDao(): UserProgressDao
}
