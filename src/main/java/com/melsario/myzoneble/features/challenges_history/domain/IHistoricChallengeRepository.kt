/*
 * Domain contract for past challenges: the challenge list, and a leaderboard for a given challenge
 * GUID, each as an Rx Single.
 */
package com.melsario.myzoneble.features.challenges_history.domain

import io.reactivex.Single

interface IHistoricChallengeRepository {
    fun getHistoricChallenges(): Single<List<HistoricChallenge>>
    fun getLeaderboard(chalGuid: String): Single<List<HistoricChallengeMember>>
}
