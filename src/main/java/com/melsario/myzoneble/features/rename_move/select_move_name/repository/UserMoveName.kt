/*
 * Pairs a user-defined move name with the guid that identifies it.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.repository

data class UserMoveName(
    val guid : String,
    val moveName : String
)
