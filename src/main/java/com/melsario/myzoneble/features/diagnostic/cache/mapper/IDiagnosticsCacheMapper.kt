/*
 * Contract for converting a list of stored diagnostic entities into DiagnosticsLogData, used by
 * DiagnosticsCache.
 */
package com.melsario.myzoneble.features.diagnostic.cache.mapper

import com.example.diagnostics.DiagnosticsEntity
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsLogData

interface IDiagnosticsCacheMapper {
    fun map(diagnostics: List<DiagnosticsEntity>): List<DiagnosticsLogData>
}
