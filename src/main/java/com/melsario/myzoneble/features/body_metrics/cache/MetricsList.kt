/*
 * Gson wrapper holding the "metrics" array as a list of Metric.
 */
package com.melsario.myzoneble.features.body_metrics.cache

import com.google.gson.annotations.SerializedName

data class MetricsList(
        @SerializedName("metrics")
        val metrics: List<Metric>)
