/*
 * Turns stored beep tests, newest first, into the results screen model. The newest test supplies
 * the headline level, shuttle and rank. It also supplies an effort graph read from stored workout
 * data between its start and end times. Every test, including that one, becomes a dated history
 * row.
 */
package com.melsario.myzoneble.features.beep_test.results

import com.example.cache.beeptest.BeepTestEntity
import com.melsario.myzoneble.Structures.workout.StoredDataProvider
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache

import io.reactivex.Single

import org.joda.time.format.DateTimeFormat

class BeepTestPresentation(
        private val beepTestRatingCalculator: IBeepTestRatingCalculator,
        private val cache: IBeepTestCache
) : IBeepTestPresentation {

    override fun getBeepTests(): Single<BeepTestResults> {
        return cache.getBeepTestHistoryDescending().map { map(it) }
    }

    private fun map(beepTests: List<BeepTestEntity>) =
            if (beepTests.isNotEmpty()) {
                BeepTestResults(
                        level = beepTests[0].level,
                        shuttle = beepTests[0].shuttle,
                        graph = StoredDataProvider.provideStoredData(beepTests[0].timestampStart, beepTests[0].timestampEnd).map(StoredDataProvider::toEffortValue),
                        beepTestRank = beepTestRatingCalculator.getRating(beepTests[0].level),
                        history = beepTests.drop(0).map { beepTest -> map(beepTest) }
                )
            } else {
                // An empty history yields level 0, shuttle 0, no graph and POOR rather than an
                // error.
                BeepTestResults(
                        level = 0,
                        shuttle = 0,
                        graph = emptyList(),
                        beepTestRank = BeepTestRank.POOR,
                        history = emptyList()
                )
            }

    private fun map(beepTest: BeepTestEntity) =
            BeepTestHistoryResult(
                    level = beepTest.level,
                    shuttle = beepTest.shuttle,
                    date = DateTimeFormat.forPattern("dd/MM/yyyy").print(beepTest.timestampStart * 1000L)
            )

}
