/*
 * A metric type with its name, numeric value and unit labels.
 */
package com.melsario.myzoneble.features.body_metrics

data class UserMetricType(
    val name: String,
    val value: Int,
    val units: List<String>
)
