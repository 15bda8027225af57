/*
 * The contract for the leaderboard screen: start loading by challenge guid, observe leaderboard
 * lists and error texts, act on a user, and pause.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard

import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeMember

import io.reactivex.Observable

interface IHistoricChallengeLeaderboardViewModel {
    fun start(chalGuid: String)
    fun getLeaderboardObservable(): Observable<List<HistoricChallengeMember>>
    fun getErrorObservable(): Observable<String>
    fun sendConnectionRequest(userGuid: String)
    fun blockConnection(userGuid: String)
    fun pause()
}
