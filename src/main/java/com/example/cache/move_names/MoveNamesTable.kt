/*
 * Table name used by MoveNameEntity; the DAO queries spell it literally.
 */
package com.example.cache.move_names

object MoveNamesTable {
    const val MOVE_NAMES= "move_names"
}
