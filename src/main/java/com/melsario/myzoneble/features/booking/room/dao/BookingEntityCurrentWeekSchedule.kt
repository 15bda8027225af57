/*
 * Room row that caches the current week's schedule as one data string, keyed by token.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "current_week_schedule")
data class BookingEntityCurrentWeekSchedule(
    @PrimaryKey
    @ColumnInfo(name = "token")
    var token: String = "",
    @ColumnInfo(name = "data")
    var data: String = ""
)
