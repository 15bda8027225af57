package com.melsario.myzoneble.features.optical_session_uploader

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.ranges.LongRange

/**
 * beltNumber is the primary key, so the table holds at most one session per belt.
 */
@Entity(tableName = TABLE_OPTICAL_SESSIONS)
data class OpticalSession(
    @PrimaryKey @ColumnInfo(name = COLUMN_BELT_NUMBER) val beltNumber: Long,
    @ColumnInfo(name = COLUMN_START_MILLIS) val startMillis: Long,
    @ColumnInfo(name = COLUMN_END_MILLIS) val endMillis: Long
) {
    val range get() = LongRange(startMillis, endMillis)
}
