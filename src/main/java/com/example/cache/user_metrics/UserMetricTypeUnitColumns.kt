package com.example.cache.user_metrics

/**
 * Unit strings are unique across all types because of unit_index.
 */
object UserMetricTypeUnitColumns {
    const val UNIT = "unit"
}
