/*
 * Renders each DiagnosticsLogData as one text line, formatting its timestamp with the injected
 * converter.
 */
package com.melsario.myzoneble.features.diagnostic.repository

class DiagnosticsMapper(private val dateTimeConverter: IDiagnosticsDateTimeConverter) : IDiagnosticsMapper {

    override fun map(logData: List<DiagnosticsLogData>): List<String> =
            logData.map { map(it) }

    /**
     * Example: level WARN, type ble and message x give "[WARN][<formatted time>](ble): x".
     */
    private fun map(logData: DiagnosticsLogData): String =
            "[${logData.level}][${dateTimeConverter.convert(logData.timestamp)}](${logData.type}): ${logData.message}"
}
