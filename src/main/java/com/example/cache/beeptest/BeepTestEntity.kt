/*
 * Maps one beep-test result row to Kotlin, taking its column names from the shared constants so
 * that the DAO queries match.
 */
package com.example.cache.beeptest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 counts as unset, so inserting a new result gets a fresh key.
 */
@Entity(tableName = BeepTestTables.BEEP_TEST_RESULTS)
data class BeepTestEntity(
    @ColumnInfo(name = BeepTestColumns.START_TIMESTAMP)
    val timestampStart: Int,

    @ColumnInfo(name = BeepTestColumns.END_TIMESTAMP)
    val timestampEnd: Int,

    @ColumnInfo(name = BeepTestColumns.LEVEL)
    val level: Int,

    @ColumnInfo(name = BeepTestColumns.SHUTTLE)
    val shuttle: Int,

    @ColumnInfo(name = BeepTestColumns.SHUTTLE_LENGTH)
    val shuttleLength: Int,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
