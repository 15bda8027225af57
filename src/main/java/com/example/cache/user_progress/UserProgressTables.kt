/*
 * Holds the progress table name as a compile-time constant for the entity annotation.
 */
package com.example.cache.user_progress

object UserProgressTables {
    const val PROGRESS: String = "progress"
}
