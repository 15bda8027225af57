/*
 * Room entity for the feedConstraints table, storing start and end bounds with a tag defaulting to
 * "show-all".
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feedConstraints")
class DateRange(
    @ColumnInfo(name = "from") var start: Int,
    @ColumnInfo(name = "to") var end: Int,
    var tag: String = "show-all"
) {

    /**
     * The no-argument constructor sets both bounds to -1.
     */
    constructor() : this(-1, -1)

    @PrimaryKey(autoGenerate = false)
    var id: Long = 0

    companion object {
        const val TAG_DEFAULT = -1L
    }
}
