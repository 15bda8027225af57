/*
 * Progress value plus the epoch-seconds timestamp used for cache expiry.
 */
package com.melsario.myzoneble.features.main_feed.repository.progress

data class UserProgressData(
    val userGuid: String,
    val monthlyMeps: Int,
    val timestamp: Int
)
