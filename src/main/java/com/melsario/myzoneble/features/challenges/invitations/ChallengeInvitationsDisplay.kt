/*
 * Holds one batch of invitations and a flag for replacing the shown list.
 */
package com.melsario.myzoneble.features.challenges.invitations

data class ChallengeInvitationsDisplay(
    val replaceFullList: Boolean,
    val invitations: List<ChallengeInvitationDisplay>
)
