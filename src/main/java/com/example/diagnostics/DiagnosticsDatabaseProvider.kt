/*
 * Each read of diagnosticsDao builds a new Room database instance with a destructive migration
 * fallback; DiagnosticLogger reads it only once, through its lazy property.
 */
package com.example.diagnostics

import android.content.Context
import androidx.room.Room

class DiagnosticsDatabaseProvider(private val context: Context) {
    val diagnosticsDao: DiagnosticsDao
        get() = Room.databaseBuilder(context, DiagnosticsDatabase::class.java, DiagnosticsDatabaseName.DIAGNOSTICS)
                .fallbackToDestructiveMigration()
                .build()
                .diagnosticsDao()
}
