/*
 * Holds the progress table's column names used by UserProgressEntity; the DAO query writes
 * user_guid as a literal instead.
 */
package com.example.cache.user_progress

object UserProgressColumns {
    const val USER_GUID: String = "user_guid"
    const val MONTHLY_MEPS: String = "monthly_meps"
    const val DOWNLOADED_TIMESTAMP: String = "downloaded_timestamp"
}
