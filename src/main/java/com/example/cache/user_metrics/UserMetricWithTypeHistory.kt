/*
 * Room read model that combines a metric row and a type row from one query result, plus all units
 * and history rows whose key equals the metric's key.
 */
package com.example.cache.user_metrics

import androidx.room.Embedded
import androidx.room.Relation

class UserMetricWithTypeHistory(
    @Embedded val userMetric: UserMetricEntity,
    @Embedded val type: UserMetricTypeEntity,
    @Relation(
        parentColumn = UserMetricsColumns.KEY,
        entityColumn = UserMetricsColumns.KEY
    )
    val units: List<UserMetricTypeUnitEntity>,
    @Relation(
        parentColumn = UserMetricsColumns.KEY,
        entityColumn = UserMetricsColumns.KEY
    )
    val history: List<UserMetricHistoryEntity> = listOf()
)
