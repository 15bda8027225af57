/*
 * Room row in the deletes table that pairs a tag guid with a timestamp.
 */
package com.example.cache.tags

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The guid is the primary key, so the table holds at most one row per tag.
 */
@Entity(
    tableName = TagsTables.DELETES,
    primaryKeys = [DeleteColumns.TAG_GUID]
)
class DeleteEntity(
    @ColumnInfo(name = DeleteColumns.TAG_GUID)
    var tagGuid: String,
    @ColumnInfo(name = DeleteColumns.TIMESTAMP)
    var timestamp: Long
)
