package com.melsario.myzoneble.features.body_metrics

/**
 * One metric's key, name, current value and type, as loaded from the network.
 */
data class CurrentUserMetricsData(
    val key: Int,
    val metric: String,
    val value: Float,
    val type: UserMetricType
)
