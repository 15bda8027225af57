/*
 * Room entity with one row per user in the progress table, keyed by user GUID, holding a monthly
 * count and an Int download timestamp.
 */
package com.example.cache.user_progress

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name resolves to "progress", which must match the literal table name in the
 * UserProgressDao query.
 */
@Entity(tableName = UserProgressTables.PROGRESS)
class UserProgressEntity(
    @field:PrimaryKey @field:ColumnInfo(name = UserProgressColumns.USER_GUID) var userGuid: String,
    @field:ColumnInfo(name = UserProgressColumns.MONTHLY_MEPS) var monthlyMeps: Int,
    @field:ColumnInfo(name = UserProgressColumns.DOWNLOADED_TIMESTAMP) var timestamp: Int
)
