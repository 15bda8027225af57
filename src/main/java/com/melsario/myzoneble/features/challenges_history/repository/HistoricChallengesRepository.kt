/*
 * Serves past challenges by merging a local cache with network results, and builds ranked
 * leaderboards. Cached challenges are sorted newest first, and the newest one's start date is
 * passed to the network request for challenges. The network results are written to the cache and
 * placed ahead of the cached list. Duplicates by chalGuid are then dropped, so a network copy wins
 * over a cached one. Leaderboards come only from the network and get 1-based positions by
 * descending score.
 */
package com.melsario.myzoneble.features.challenges_history.repository

import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallenge
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeMember
import com.melsario.myzoneble.features.challenges_history.domain.IHistoricChallengeRepository
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class HistoricChallengesRepository(private val userDetailsProvider: IUserDetailsProvider,
                                   private val historicChallengesDataNetwork: HistoricChallengesDataNetwork,
                                   private val historicChallengesDataCache: HistoricChallengesDataCache) : IHistoricChallengeRepository {
    override fun getHistoricChallenges(): Single<List<HistoricChallenge>> {
        // The cached list must be sorted newest first here, because getNewerChallenges takes its
        // first element as the date bound.
        return historicChallengesDataCache.getHistoricChallenges()
                .map { it.sortedWith( Comparator { challenge1, challenge2 -> compareChallengeDates(challenge1, challenge2) }) }
                .flatMap {
                    // With an empty cache, firstOrNull gives null and the network call is made
                    // without a date bound; a network failure fails the whole Single.
                    Single.zip(Single.just<List<HistoricChallengeData>>(it), getNewerChallenges(it.firstOrNull()),
                            BiFunction { cachedChallenges, networkChallenges ->
                                insertNetworkChallenges(networkChallenges).sortedWith( Comparator { challenge1, challenge2 -> compareChallengeDates(challenge1, challenge2) })+cachedChallenges
                            })
                }
                .map { it.map(this::mapToHistoricChallenge).distinctBy {it.chalGuid} }

    }

    /**
     * Writes to the cache as a side effect and returns the same list, so it can sit inline in the
     * zip.
     */
    internal fun insertNetworkChallenges(challenges: List<HistoricChallengeData>): List<HistoricChallengeData> {
        historicChallengesDataCache.insertHistoricChallenges(challenges)
        return challenges
    }

    internal fun getNewerChallenges(newestChallenge: HistoricChallengeData?): Single<List<HistoricChallengeData>> {
        return if (newestChallenge == null) {
            historicChallengesDataNetwork.getHistoricChallenges(userDetailsProvider.token)
        } else {
            historicChallengesDataNetwork.getHistoricChallenges(userDetailsProvider.token, newestChallenge.startDateYear,
                    newestChallenge.startDateMonth, newestChallenge.startDateDay)
        }
    }

    /**
     * The start day is not carried into HistoricChallenge; only year and month are.
     */
    private fun mapToHistoricChallenge(challenge: HistoricChallengeData) = HistoricChallenge(challenge.chalGuid, challenge.name,
            challenge.message, challenge.dateRange, challenge.challengers, challenge.zones, challenge.startDateYear, challenge.startDateMonth)

    /**
     * Orders later dates first: for 2020 against 2021 it returns 2021 - 2020 = 1, so the 2020
     * challenge sorts after; equal year, month and day gives 0.
     */
    internal fun compareChallengeDates(challenge1: HistoricChallengeData, challenge2: HistoricChallengeData): Int {
        return if (challenge1.startDateYear != challenge2.startDateYear)
            challenge2.startDateYear - challenge1.startDateYear
        else if (challenge1.startDateMonth != challenge2.startDateMonth)
            challenge2.startDateMonth - challenge1.startDateMonth
        else if (challenge1.startDateDay != challenge2.startDateDay)
            challenge2.startDateDay - challenge1.startDateDay
        else 0
    }

    /**
     * Scores 50, 80, 80 become 80, 80, 50 with positions 1, 2, 3; tied scores keep their incoming
     * order and still get distinct positions.
     */
    override fun getLeaderboard(chalGuid: String): Single<List<HistoricChallengeMember>> {
        return historicChallengesDataNetwork.getLeaderboard(userDetailsProvider.token, chalGuid)
                .map { it.sortedByDescending { it.score }.mapIndexed { position, historicChallengeMember ->
                    HistoricChallengeMember(historicChallengeMember.userGuid, historicChallengeMember.userName,
                            position + 1, historicChallengeMember.facilityName, historicChallengeMember.score,
                            historicChallengeMember.me, historicChallengeMember.friend)
                } }
    }

}
