/*
 * Holds the progress database name as a compile-time constant.
 */
package com.example.cache.user_progress

object UserProgressDatabaseName {
    const val PROGRESS_DB: String = "progress_db"
}
