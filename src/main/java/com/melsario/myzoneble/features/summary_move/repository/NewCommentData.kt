/*
 * Server reply to adding a comment: its new guid and the stored text.
 */
package com.melsario.myzoneble.features.summary_move.repository

data class NewCommentData(
    val commentGuid: String,
    val comment: String
)
