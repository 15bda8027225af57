/*
 * Holds a move's name and date, embedded as columns of the inbox row.
 */
package com.melsario.myzoneble.features.inbox.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class Move (

    @ColumnInfo(name = MoveColumns.NAME)
    var name: String?,

    @ColumnInfo(name = MoveColumns.DATE)
    var date: Int?
)
