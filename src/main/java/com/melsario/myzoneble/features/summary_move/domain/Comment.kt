/*
 * Holds one comment on a move. The cache matches its comment text against pending uploads.
 */
package com.melsario.myzoneble.features.summary_move.domain

data class Comment(val commentGuid: String,
                   val userGuid: String,
                   val username: String,
                   val time: String,
                   val comment: String,
                   val friend: Boolean,
                   val me: Boolean)
