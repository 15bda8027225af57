/*
 * Room row for a metric type, with an integer value as primary key and a name.
 */
package com.example.cache.user_metrics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on name means two types cannot share the same name.
 */
@Entity(
    indices = [
        Index(value = ["name"], name = "name_index", unique = true)
    ]
)
data class UserMetricTypeEntity(
    @PrimaryKey
    @ColumnInfo(name = UserMetricTypeColumns.VALUE)
    var value: Int,
    @ColumnInfo(name = UserMetricTypeColumns.NAME)
    var name: String
)
