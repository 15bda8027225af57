/*
 * Room row for one user metric, keyed by an integer key; because no tableName is given, the table
 * is named UserMetricEntity.
 */
package com.example.cache.user_metrics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserMetricEntity(
    @PrimaryKey
    @ColumnInfo(name = UserMetricsColumns.KEY)
    var key: Int,
    @ColumnInfo(name = UserMetricsColumns.METRIC)
    var metric: String,
    @ColumnInfo(name = UserMetricsColumns.VALUE)
    var value: Int
)
