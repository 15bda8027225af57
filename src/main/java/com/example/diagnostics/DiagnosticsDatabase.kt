package com.example.diagnostics

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing this version needs a matching migration when the database is built.
 */
@Database(entities = [(DiagnosticsEntity::class)], version = 2, exportSchema = false)
abstract class DiagnosticsDatabase : RoomDatabase() {

    abstract fun diagnosticsDao(): DiagnosticsDao

}
