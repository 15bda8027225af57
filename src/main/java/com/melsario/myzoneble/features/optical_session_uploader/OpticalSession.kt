package com.melsario.myzoneble.features.optical_session_uploader

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.ranges.LongRange

/**
 * beltNumber and startMillis form the primary key, so a belt may hold several sessions.
 */
@Entity(tableName = TABLE_OPTICAL_SESSIONS, primaryKeys = [COLUMN_BELT_NUMBER, COLUMN_START_MILLIS])
data class OpticalSession(
    @ColumnInfo(name = COLUMN_BELT_NUMBER) val beltNumber: Long,
    @ColumnInfo(name = COLUMN_START_MILLIS) val startMillis: Long,
    @ColumnInfo(name = COLUMN_END_MILLIS) val endMillis: Long
) {
    val range get() = LongRange(startMillis, endMillis)
}
