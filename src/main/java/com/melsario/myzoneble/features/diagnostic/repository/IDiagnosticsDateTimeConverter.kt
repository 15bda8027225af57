/*
 * Turns an epoch-millisecond timestamp into the text used in formatted diagnostic lines.
 */
package com.melsario.myzoneble.features.diagnostic.repository

interface IDiagnosticsDateTimeConverter {
    fun convert(timestampMillis: Long): String
}
