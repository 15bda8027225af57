/*
 * Turns domain challenges into the flat list the adapter shows. Challenges are grouped by start
 * year and month, the groups are ordered newest month first, and each group adds a "MMM yyyy"
 * header string followed by its display rows.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallenge
import org.joda.time.DateTime

class HistoricChallengesPresentationMapper {

    fun createDisplayList(challenges: List<HistoricChallenge>): List<Any> {
        val groupedChallenges = challenges.groupBy {
            Pair(it.startYear, it.startMonth)
        }


        return groupedChallenges.addMonthHeaders()
    }

    private fun Map<Pair<Int, Int>, List<HistoricChallenge>>.addMonthHeaders(): List<Any> {
        val list = mutableListOf<Any>()
        // The header is the current DateTime with its year and month replaced from the key, and
        // only month and year are printed, so (2019, 12) gives "Dec 2019" in an English default
        // locale.
        this.keys
            .toList()
            .sortedWith(Comparator { key1, key2 ->
                compare(key1, key2)
            })
            .forEach { date ->
                list.add(
                    DateTime
                        .now()
                        .withYear(date.first)
                        .withMonthOfYear(date.second)
                        .toString("MMM yyyy")
                )
                list.addAll(
                    this[date]?.map {
                        HistoricChallengeDisplay(
                            chalGuid = it.chalGuid,
                            name = it.name,
                            message = it.message,
                            dateRange = it.dateRange,
                            challengers = it.challengers,
                            zones = it.zones
                        )
                    } ?: emptyList()
                )
            }

        return list

    }

    // Newest month first
    private fun compare(key1: Pair<Int, Int>, key2: Pair<Int, Int>): Int {
        // For (2020, 1) against (2019, 12) this returns 2019 − 2020 = −1, which puts January 2020
        // first.
        if (key1.first != key2.first) {
            return key2.first - key1.first
        } else if (key1.second != key2.second) {
            return key2.second - key1.second
        }
        return 0
    }


}
