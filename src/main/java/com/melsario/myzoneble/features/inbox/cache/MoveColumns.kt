/*
 * Column names for the Move fields, used by its ColumnInfo annotations.
 */
package com.melsario.myzoneble.features.inbox.cache

object MoveColumns {

    const val NAME = "name"
    const val DATE = "date"
}
