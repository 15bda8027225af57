/*
 * Holds one comment ready for display. commentGuid alone is nullable and mutable, so it can be
 * assigned after the object is created.
 */
package com.melsario.myzoneble.features.summary_move.presentation

data class CommentDisplay(var commentGuid: String?,
                          val userGuid: String,
                          val username: String,
                          val time: String,
                          val comment: String,
                          val friend: Boolean,
                          val me: Boolean)
