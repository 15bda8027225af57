/*
 * Network-side comment record; the mapper copies every field and adds whether the current user
 * wrote it.
 */
package com.melsario.myzoneble.features.summary_move.repository

class CommentData(
    val commentGuid: String,
    val userGuid: String,
    val username: String,
    val time: String,
    val comment: String,
    val friend: Boolean
)
