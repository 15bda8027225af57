/*
 * Remote source for past challenges and a challenge's leaderboard; both calls take a token and
 * return RxJava Singles.
 */
package com.melsario.myzoneble.features.challenges_history.repository

import io.reactivex.Single

interface HistoricChallengesDataNetwork {
    /**
     * Callers may leave out the last-date parts, which then fall back to the defaults given in
     * this signature.
     */
    fun getHistoricChallenges(token: String, lastDateYear: Int = 2016, lastDateMonth: Int = 1, lastDateDay: Int = 1): Single<List<HistoricChallengeData>>

    fun getLeaderboard(token: String, chalGuid: String) : Single<List<HistoricChallengeMemberData>>
}
