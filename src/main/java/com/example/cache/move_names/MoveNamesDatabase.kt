/*
 * Room database with the single move_names table and its DAO.
 */
package com.example.cache.move_names

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MoveNameEntity::class],version = 1, exportSchema = false)
abstract class MoveNamesDatabase:RoomDatabase() {
    abstract fun moveNamesDao(): MoveNameDao
}
