/*
 * Room row for one dated metric value, linked to a metric type through its key column.
 */
package com.example.cache.user_metrics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * When foreign keys are enforced, key must match the value of an existing UserMetricTypeEntity,
 * and deleting that type also deletes its history rows.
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
        Index(value = ["key"], name = "key_index"),
        Index(value = ["date"], name = "date_index")
    ]
)
/**
 * Room treats an id of 0 as unset and assigns the next one, so repeated values for the same key
 * and date become separate rows.
 */
data class UserMetricHistoryEntity(
    @ColumnInfo(name = UserMetricsColumns.KEY)
    var key: Int,
    @ColumnInfo(name = UserMetricHistoryColumns.VALUE)
    var value: Float,
    @ColumnInfo(name = UserMetricHistoryColumns.DATE)
    var date: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
