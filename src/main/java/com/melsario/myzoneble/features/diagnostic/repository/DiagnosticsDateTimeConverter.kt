/*
 * Formats epoch milliseconds as day-month-year with a two-digit year and 24-hour time, in Joda's
 * default time zone.
 */
package com.melsario.myzoneble.features.diagnostic.repository

import org.joda.time.format.DateTimeFormat

class DiagnosticsDateTimeConverter : IDiagnosticsDateTimeConverter {

    override fun convert(timestampMillis: Long): String =
            DateTimeFormat.forPattern("dd-MM-yy HH:mm:ss").print(timestampMillis)
}
