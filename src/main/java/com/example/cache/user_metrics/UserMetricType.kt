/*
 * Room read model that holds one metric type together with the unit rows whose key equals the
 * type's value.
 */
package com.example.cache.user_metrics

import androidx.room.Embedded
import androidx.room.Relation

class UserMetricType(
    @Embedded val type: UserMetricTypeEntity,
    @Relation(
        parentColumn = UserMetricTypeColumns.VALUE,
        entityColumn = UserMetricsColumns.KEY
    )
    val units: List<UserMetricTypeUnitEntity>
)
