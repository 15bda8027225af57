/*
 * Column names for MoveNameEntity; the DAO queries repeat them as literals.
 */
package com.example.cache.move_names

object MoveNamesColumns {

    const val MOVE_NAME = "move_name"
    const val COUNT = "count"
    const val ACTIVITY_GUID = "activity_guid"
}
