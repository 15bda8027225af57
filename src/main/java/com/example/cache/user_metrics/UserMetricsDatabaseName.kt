/*
 * Holds the user metrics database name as a compile-time constant.
 */
package com.example.cache.user_metrics

object UserMetricsDatabaseName {
    const val USER_METRICS_DB: String = "user_metrics_db"
}
