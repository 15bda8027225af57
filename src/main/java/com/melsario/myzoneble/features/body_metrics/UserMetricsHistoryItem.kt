/*
 * One recorded value, with its date kept as a string.
 */
package com.melsario.myzoneble.features.body_metrics

data class UserMetricsHistoryItem(val value: Float, val date: String)
