/*
 * A user metric with its key, type, name and value history.
 */
package com.melsario.myzoneble.features.body_metrics

data class UserMetric(
    val key: Int,
    val type: UserMetricType,
    val metric: String,
    val history: List<UserMetricsHistoryItem>
)
