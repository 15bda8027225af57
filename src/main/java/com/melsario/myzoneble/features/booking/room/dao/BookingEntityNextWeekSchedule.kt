/*
 * Room row that caches the next week's schedule as one data string, keyed by token.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "next_week_schedule")
data class BookingEntityNextWeekSchedule(
    @PrimaryKey
    @ColumnInfo(name = "token")
    var token: String = "",
    @ColumnInfo(name = "data")
    var data: String = ""
)
