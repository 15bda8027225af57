/*
 * Gson model pairing a metric name with its key; either may be null.
 */
package com.melsario.myzoneble.features.body_metrics.cache

import com.google.gson.annotations.SerializedName

data class Metric(
        @SerializedName("name")
        val name: String?,
        @SerializedName("key")
        val key: Int?)
