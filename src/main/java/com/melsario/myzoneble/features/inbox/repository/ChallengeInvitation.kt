/*
 * Holds one challenge invitation from the inbox, with its notification and challenge ids, sender,
 * display text, five zone flags and timing.
 */
package com.melsario.myzoneble.features.inbox.repository

/**
 * End date and goal are nullable, and every other field always holds a value.
 */
data class ChallengeInvitation(
        val notificationGuid: String,
        val notificationTimestamp: Int,
        val chalGuid: String,
        val from: String,
        val image: String,
        val title: String,
        val message: String,
        val autoAccept: Boolean,
        val zone1: Boolean,
        val zone2: Boolean,
        val zone3: Boolean,
        val zone4: Boolean,
        val zone5: Boolean,
        val startDateTimestamp: Int,
        val endDateTimestamp: Int?,
        val goal: Int?,
        val notificationType: Int
)
