/*
 * Column names for UserMetricEntity; the child tables reuse key as their link column.
 */
package com.example.cache.user_metrics

object UserMetricsColumns {
    const val KEY = "key"
    const val METRIC = "metric"
    const val VALUE = "value"
}
