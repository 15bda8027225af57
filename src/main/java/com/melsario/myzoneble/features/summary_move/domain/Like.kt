/*
 * Holds one user's like on a move, with friend and me flags.
 */
package com.melsario.myzoneble.features.summary_move.domain

data class Like(val userGuid: String,
                val userName: String,
                val friend: Boolean,
                val me: Boolean)
