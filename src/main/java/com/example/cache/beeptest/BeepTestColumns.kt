/*
 * Holds the SQLite column names that the beep-test entity and DAO queries share.
 */
package com.example.cache.beeptest

object BeepTestColumns {

    const val START_TIMESTAMP = "start_timestamp_seconds"
    const val END_TIMESTAMP = "end_timestamp_seconds"
    const val LEVEL = "level"
    const val SHUTTLE = "shuttle"
    const val SHUTTLE_LENGTH = "shuttle_length_meters"
}
