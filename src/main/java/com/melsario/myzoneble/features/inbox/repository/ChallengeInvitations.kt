/*
 * Pairs a page of challenge invitations with a flag that says whether more exist.
 */
package com.melsario.myzoneble.features.inbox.repository

data class ChallengeInvitations(
        val invitations: List<ChallengeInvitation>,
        val more: Boolean
)
