/*
 * Describes a comment by user guid, username and text only, without comment guid or time.
 */
package com.melsario.myzoneble.features.summary_move.domain

data class UploadingComment(val userGuid: String, val username: String, val comment: String)
