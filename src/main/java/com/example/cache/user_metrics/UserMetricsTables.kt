/*
 * Holds the table names of the user metrics schema as const values, so they can be used inside
 * Room annotations.
 */
package com.example.cache.user_metrics

object UserMetricsTables {
    const val USER_METRIC_HISTORY: String = "user_metric_history"
    const val USER_METRIC_TYPE: String = "user_metric_type"
    const val USER_METRIC_TYPE_UNIT: String = "user_metric_type_unit"
    const val USER_METRICS: String = "user_metrics"
}
