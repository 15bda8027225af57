package com.example.diagnostics

/**
 * Column names of the diagnostics table, used by the entity and every diagnostics query.
 */
object DiagnosticsColumns {
    const val Level = "level"
    const val Timestamp = "timestamp"
    const val Type = "type"
    const val Message = "message"
}
