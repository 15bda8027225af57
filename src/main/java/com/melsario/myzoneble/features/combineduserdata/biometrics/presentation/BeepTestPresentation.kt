/*
 * Turns stored beep-test results from IBeepTestCache into display data: a latest-score string, an
 * edit list, and chart and selection series by day, month and year. For charting, each result is
 * encoded as level * 100 + shuttle and shown as "level.shuttle". A day's value is the latest test
 * taken before that day began, and months and years take the largest of their days' values.
 * Periods with no earlier test are marked with -1 or an empty string. The day search walks the
 * list backwards, so the history path relies on getBeepTestHistoryAscending returning tests oldest
 * first.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.example.cache.beeptest.BeepTestEntity
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.BeepTestEditHistoricItem
import com.melsario.myzoneble.features.combineduserdata.mystats.getDays
import com.melsario.myzoneble.features.combineduserdata.mystats.getMonths
import com.melsario.myzoneble.features.combineduserdata.mystats.getYears
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date

import org.joda.time.DateTime

class BeepTestPresentation(
    private val cache: IBeepTestCache,
    private val dateTimeProvider: DateTimeProvider
) : IBeepTestPresentation {

    override fun getBeepTestScore(): Maybe<BeepTestDisplay> {
        return cache
            .getMostRecentBeepTest()
            .map { BeepTestDisplay(displayValue = "${it.level}.${it.shuttle}") }
    }

    override fun getBeepTestsForEditing(): Flowable<List<BeepTestEditHistoricItem>> {
        // Maps each list the cache Flowable emits, so the edit list is rebuilt every time the
        // cache emits again.
        return cache.getBeepTestHistoryFlowable()
            .map { list -> list.map { it.mapForEditing() } }
    }

    override fun getHistory(): Single<BiometricsHistoryData> {
        return cache.getBeepTestHistoryAscending().map { beepTests -> beepTests.map() }
    }

    private fun List<BeepTestEntity>.map(): BiometricsHistoryData {
        val days = getDays(dateTimeProvider)
        val months = getMonths(dateTimeProvider)

        // This is the year of the first, oldest test, or null when the list is empty; multiplying
        // the Int seconds by 1000L gives Long milliseconds without Int overflow.
        val lowestDate = getOrNull(0)?.let { DateTime(it.timestampStart * 1000L).year }
        val years = getYears(dateTimeProvider, lowestDate)

        val mappedDays = days.mapDays(this)
        val mappedMonths = months.mapMonths(this)
        val mappedYears = years.mapYears(this)

        // For beep tests, weeks is always an empty series.
        return BiometricsHistoryData(
            days = mappedDays.format(),
            weeks = emptyList<DisplayData>().format(),
            months = mappedMonths.format(),
            years = mappedYears.format()
        )
    }

    data class DisplayData(
        val date: String,
        val chartValue: Double,
        val selectedValue: String
    )

    private fun List<DisplayData>.format(): BiometricsHistory {
        return BiometricsHistory(
            chart = this.map { Pair(it.date, it.chartValue) },
            selection = this.map { Pair(it.date, it.selectedValue) }
        )
    }

    private fun List<Pair<String, StatsDate>>.mapDays(beepTests: List<BeepTestEntity>): List<DisplayData> {
        return map { (date, statsDate) ->
            DisplayData(
                date,
                getChartValueForDay(statsDate, beepTests),
                getSelectionValueForDay(statsDate, beepTests)
            )
        }
    }

    private fun List<Pair<String, StatsDate>>.mapMonths(beepTests: List<BeepTestEntity>): List<DisplayData> {
        return map { (date, statsDate) ->
            val maxDays = DateTime()
                .withYear(statsDate.year)
                .withMonthOfYear(statsDate.month)
                .dayOfMonth()
                .maximumValue

            // Checks every day of the month (for example, 29 days for a leap-year February), drops
            // days with no earlier test and keeps the highest encoded score, or -1 if no day has
            // one.
            val maxValue = (1..maxDays)
                .map { getChartValueForDay(StatsDate(statsDate.year, statsDate.month, it), beepTests) }
                .filter { it != -1.0 }
                .maxOrNull() ?: -1.0

            val chartValue = maxValue
            val selection = getSelectionValue(maxValue)

            DisplayData(date, chartValue, selection)
        }
    }

    private fun List<Pair<String, List<StatsDate>>>.mapYears(beepTests: List<BeepTestEntity>): List<DisplayData> {
        return map { (date, listStatsDate) ->
            val max = listStatsDate.flatMap { statsDate ->
                val maxDays = DateTime()
                    .withYear(statsDate.year)
                    .withMonthOfYear(statsDate.month)
                    .dayOfMonth()
                    .maximumValue
                (1..maxDays)
                    .map { getChartValueForDay(StatsDate(statsDate.year, statsDate.month, it), beepTests) }
                    .filter { it != -1.0 }
            }.maxOrNull() ?: -1.0

            DisplayData(date, max, getSelectionValue(max))
        }
    }

    // Chart value encodes the latest test before the day as level * 100 + shuttle, or -1 when none.
    private fun getChartValueForDay(date: StatsDate, beepTests: List<BeepTestEntity>): Double {
        // This is midnight at the start of the day in the default time zone, and days not yet
        // begun return -1. Walking the ascending list in reverse returns the newest test whose
        // start second is strictly before that midnight, so a test taken during a day counts only
        // from the next day.
        val start = DateTime(date.year, date.month, date.day, 0, 0)

        if (start.isAfterNow) return -1.0

        beepTests.reversed().forEach { entity ->
            if (entity.timestampStart < start.millis / 1000L) return entity.level * 100.0 + entity.shuttle
        }
        return -1.0
    }

    /**
     * Runs the same search as getChartValueForDay but returns the text form, for example "8.5",
     * and returns an empty string wherever that method gives -1.
     */
    private fun getSelectionValueForDay(date: StatsDate, beepTests: List<BeepTestEntity>): String {
        val start = DateTime(date.year, date.month, date.day, 0, 0)

        if (start.isAfterNow) return ""

        beepTests.reversed().forEach { entity ->
            if (entity.timestampStart < start.millis / 1000L) return "${entity.level}.${entity.shuttle}"
        }
        return ""
    }

    private fun getSelectionValue(value: Double): String {
        if (value < 0) return ""
        // Decodes the level * 100 + shuttle form: 805.0 gives level 8 and shuttle 5, so "8.5". The
        // split holds while shuttle stays below 100.
        val level = value.toInt() / 100
        val shuttle = value.toInt().rem(100)
        return "$level.$shuttle"
    }

    override fun deleteBeepTest(id: Long) {
        cache.delete(id)
    }

    private fun BeepTestEntity.mapForEditing(): BeepTestEditHistoricItem {
        return BeepTestEditHistoricItem(
            id,
            "$level.$shuttle",
            convertDate(timestampStart)
        )
    }

    private fun convertDate(timestampSeconds: Int): String {
        // Uses the default locale and time zone to format the day, the full month name and the
        // four-digit year; the Int seconds become Long milliseconds before the Date is built.
        val formatter = SimpleDateFormat("d MMMM yyyy")
        return formatter.format(Date(timestampSeconds * 1000L))
    }
}
