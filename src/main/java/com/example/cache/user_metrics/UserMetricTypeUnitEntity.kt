/*
 * Room row that names one unit for a metric type, joined to the type through the key column.
 */
package com.example.cache.user_metrics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a type deletes its units, and because the unit index is unique across all types, each
 * unit string can belong to only one type.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = UserMetricTypeEntity::class,
            parentColumns = arrayOf(UserMetricTypeColumns.VALUE),
            childColumns = arrayOf(UserMetricsColumns.KEY),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["key"], name = "key_index_unit"),
        Index(value = ["unit"], name = "unit_index", unique = true)
    ]
)
/**
 * The Kotlin property is value but maps to the key column, which the relations in both read models
 * match on.
 */
data class UserMetricTypeUnitEntity(
    @ColumnInfo(name = UserMetricsColumns.KEY)
    var value: Int,
    @ColumnInfo(name = UserMetricTypeUnitColumns.UNIT)
    var unit: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
