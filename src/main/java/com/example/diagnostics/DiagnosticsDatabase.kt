package com.example.diagnostics

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The provider builds it with a destructive fallback, so a log kept at another version without a
 * matching migration is dropped and started afresh.
 */
@Database(entities = [(DiagnosticsEntity::class)], version = 2, exportSchema = false)
abstract class DiagnosticsDatabase : RoomDatabase() {

    abstract fun diagnosticsDao(): DiagnosticsDao

}
