/*
 * A local store: reads come back as an RxJava Single, while inserts return nothing.
 */
package com.melsario.myzoneble.features.challenges_history.repository

import io.reactivex.Single

interface HistoricChallengesDataCache {
    fun getHistoricChallenges(): Single<List<HistoricChallengeData>>

    fun insertHistoricChallenges(challenges: List<HistoricChallengeData>)
}
