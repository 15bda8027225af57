/*
 * Maps one move_names row: a name used as the primary key, its usage count, and an optional
 * activity guid that insertAndUpdate uses to follow renames.
 */
package com.example.cache.move_names

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MoveNamesTable.MOVE_NAMES)
class MoveNameEntity(
    @PrimaryKey
    @ColumnInfo(name = MoveNamesColumns.MOVE_NAME)
    var moveName: String,
    @ColumnInfo(name = MoveNamesColumns.COUNT)
    var count: Int,
    @ColumnInfo(name = MoveNamesColumns.ACTIVITY_GUID)
    var activityGuid: String?

) {
}
