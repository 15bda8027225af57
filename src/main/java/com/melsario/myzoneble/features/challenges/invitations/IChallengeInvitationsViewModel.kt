/*
 * Contract between the invitations screen and its data source: start and pause, refresh and paging
 * triggers, streams of display updates and error messages, plus accepting or rejecting a
 * challenge.
 */
package com.melsario.myzoneble.features.challenges.invitations

import io.reactivex.Observable

interface IChallengeInvitationsViewModel {
    val finished: Boolean
    fun start()
    fun pause()
    val challengeInvitationsObservable: Observable<ChallengeInvitationsDisplay>
    fun refresh()
    val errorObservable: Observable<String>
    fun downloadOlderInvitations()

    fun acceptChallenge(notificationGuid: String, chalGuid: String, notificationType: Int)
    fun rejectChallenge(notificationGuid: String, chalGuid: String, notificationType: Int)
}
