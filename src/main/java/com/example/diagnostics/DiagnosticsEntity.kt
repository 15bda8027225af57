package com.example.diagnostics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Two entries logged in the same millisecond conflict on this index; insert's REPLACE keeps the
 * later one.
 */
@Entity(tableName = DiagnosticsTables.DIAGNOSTICS,
        indices = [Index(value = [DiagnosticsColumns.Timestamp], unique = true)])
class DiagnosticsEntity(
        @ColumnInfo(name = DiagnosticsColumns.Level)
        val level: Int,

        @ColumnInfo(name = DiagnosticsColumns.Timestamp)
        val timestamp: Long,

        @ColumnInfo(name = DiagnosticsColumns.Type)
        val type: String,

        @ColumnInfo(name = DiagnosticsColumns.Message)
        val message: String,

        @PrimaryKey(autoGenerate = true)
        val id: Long = 0
)
