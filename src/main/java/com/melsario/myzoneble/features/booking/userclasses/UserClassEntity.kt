/*
 * One stored attendance row per class instance guid, which is the primary key; start and end are
 * timestamps, and zmGuid is the only nullable column.
 */
package com.melsario.myzoneble.features.booking.userclasses

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UserClassesTables.USER_CLASSES)
data class UserClassEntity(
    @PrimaryKey
    @ColumnInfo(name = UserClassesColumns.CLASS_INSTANCE_GUID)
    val classInstanceGuid: String,
    @ColumnInfo(name = UserClassesColumns.SCHED_GUID)
    val schedGuid: String,
    @ColumnInfo(name = UserClassesColumns.START_TIMESTAMP)
    val startTimeStamp: Long,
    @ColumnInfo(name = UserClassesColumns.END_TIMESTAMP)
    val endTimeStamp: Long,
    @ColumnInfo(name = UserClassesColumns.USER_GUID)
    val userGuid: String,
    @ColumnInfo(name = UserClassesColumns.ZM_GUID)
    val zmGuid: String?
)
