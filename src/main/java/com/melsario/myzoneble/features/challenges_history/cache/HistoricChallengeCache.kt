/*
 * Converts historic challenges between the repository's HistoricChallengeData and the Room
 * HistoricChallengeEntity, writing lists through the DAO and reading them back as an Rx Single.
 * The DAO is fetched from the provider once, at construction, and both methods share it.
 */
package com.melsario.myzoneble.features.challenges_history.cache

import com.example.cache.challenge_history.HistoricChallengeDao
import com.example.cache.challenge_history.HistoricChallengeEntity
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengeData
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataCache

import io.reactivex.Single

class HistoricChallengeCache(
    historicChallengeDbProvider: HistoricChallengeDbProvider
) : HistoricChallengesDataCache {

    private val historicChallengeDao: HistoricChallengeDao =
        historicChallengeDbProvider.getHistoricChallengeDao()

    /**
     * Each challenge needs at least five zone flags, since indexes 0 to 4 become separate entity
     * columns; a shorter list fails on indexing, and extra flags are dropped.
     */
    override fun insertHistoricChallenges(challenges: List<HistoricChallengeData>) {
        historicChallengeDao.insert(
            challenges.map {
                HistoricChallengeEntity(
                    it.chalGuid, it.name, it.message, it.dateRange,
                    it.startDateYear, it.startDateMonth, it.startDateDay,
                    it.challengers, it.zones[0], it.zones[1], it.zones[2], it.zones[3], it.zones[4]
                )
            }
        )
    }

    override fun getHistoricChallenges(): Single<List<HistoricChallengeData>> {
        return historicChallengeDao.getChallenges()
            .map {
                it.map {
                    // Rebuilds the zones list from the five zone columns in order, so a round trip
                    // keeps only the first five flags.
                    HistoricChallengeData(
                        it.chalGuid, it.name, it.message,
                        it.dateRange, it.startYear, it.startMonth, it.startDay,
                        it.challengers, listOf(it.zone0, it.zone1, it.zone2, it.zone3, it.zone4)
                    )
                }
            }
    }
}
