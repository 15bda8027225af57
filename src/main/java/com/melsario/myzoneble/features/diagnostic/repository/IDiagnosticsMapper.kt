/*
 * Converts a list of diagnostic records into display strings for the repository.
 */
package com.melsario.myzoneble.features.diagnostic.repository

interface IDiagnosticsMapper {
    fun map(logData: List<DiagnosticsLogData>): List<String>
}
