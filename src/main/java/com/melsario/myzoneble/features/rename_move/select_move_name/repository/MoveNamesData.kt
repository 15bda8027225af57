/*
 * Holds preset names as plain strings and custom names with their guids.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.repository

data class MoveNamesData(
    val presetMoveNames : List<String>,
    val customMoveNames : List<UserMoveName>
)
