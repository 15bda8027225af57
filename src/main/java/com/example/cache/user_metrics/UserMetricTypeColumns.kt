/*
 * Column names for UserMetricTypeEntity; value is also the target of the foreign keys.
 */
package com.example.cache.user_metrics

object UserMetricTypeColumns {
    const val VALUE = "value"
    const val NAME = "name"
}
