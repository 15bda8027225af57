/*
 * Names of the value and date columns in UserMetricHistoryEntity rows.
 */
package com.example.cache.user_metrics

object UserMetricHistoryColumns {
    const val VALUE = "value"
    const val DATE = "date"
}
