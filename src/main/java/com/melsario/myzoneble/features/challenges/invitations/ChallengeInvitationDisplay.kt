/*
 * Holds the display fields for one challenge invitation notification: sender, text, dates, five
 * zone flags, an optional goal and end date, and an integer notification type.
 */
package com.melsario.myzoneble.features.challenges.invitations

data class ChallengeInvitationDisplay(
        val notificationGuid: String,
        val chalGuid: String,
        val notificationDate: String,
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
        val startDate: String,
        val endDate: String?,
        val goal: Int?,
        val notificationType: Int
)
