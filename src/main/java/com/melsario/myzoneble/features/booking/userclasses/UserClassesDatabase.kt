/*
 * Room database holding only the user classes table, at schema version 1.
 */
package com.melsario.myzoneble.features.booking.userclasses

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [UserClassEntity::class], version = 1)
abstract class UserClassesDatabase : RoomDatabase() {
    abstract fun userClassesDao(): UserClassDao
}
