/*
 * Pairs a user identifier with that user's monthly meps value.
 */
package com.melsario.myzoneble.features.main_feed.repository.progress

data class UserProgress(
    val userGuid: String,
    val monthlyMeps: Int
)
