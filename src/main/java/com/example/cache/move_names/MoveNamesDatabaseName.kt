/*
 * Holds the name string for the move names database.
 */
package com.example.cache.move_names

object MoveNamesDatabaseName {
    const val MOVE_NAMES_DB = "move_names_db"
}
