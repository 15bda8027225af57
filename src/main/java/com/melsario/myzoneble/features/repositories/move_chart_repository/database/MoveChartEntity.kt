/*
 * Room row for a cached move chart, keyed by move GUID, holding a timestamp, the byte values and
 * the first label.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Every column has a default, so Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "move_chart")
data class MoveChartEntity(
        @PrimaryKey
        @ColumnInfo(name = "move_guid")
        var moveGUID: String = "",

        @ColumnInfo(name = "date")
        var timestamp: Date = Date(),

        @ColumnInfo(name = "values")
        var values: List<Byte> = listOf(),

        @ColumnInfo(name = "first_label")
        var firstLabel: String = ""
)
