/*
 * Turns stored diagnostic entities into DiagnosticsLogData one by one. Timestamp, type and message
 * are kept as they are, and the numeric level is replaced with its android.util.Log name.
 */
package com.melsario.myzoneble.features.diagnostic.cache.mapper

import android.util.Log
import com.example.diagnostics.DiagnosticsEntity
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsLogData

class DiagnosticsCacheMapper : IDiagnosticsCacheMapper {

    override fun map(diagnostics: List<DiagnosticsEntity>): List<DiagnosticsLogData> =
            diagnostics.map { map(it) }

    private fun map(diagnostic: DiagnosticsEntity): DiagnosticsLogData {
        return DiagnosticsLogData(getLevel(diagnostic.level), diagnostic.timestamp, diagnostic.type, diagnostic.message)
    }

    /**
     * Maps Log priority constants to names; for example, 4 (Log.INFO) gives "INFO". Any other
     * number gives an empty string instead of an error.
     */
    private fun getLevel(level: Int): String {
        return when (level) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> ""
        }
    }
}
