/*
 * Adapts the Retrofit stats service to the repository's MyStatsNetwork contract by turning JSON
 * models into maps from StatsDate to Stats. Each public method sends a request and maps the
 * Single's payload with one of two private map overloads. The only state is the injected service
 * and the clock. Any exception thrown while mapping, such as a malformed date string, reaches
 * subscribers as an error on the Single.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsData
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.Stats
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.util_providers.DateTimeProvider
import io.reactivex.Single

class MyStatsNetworkImpl(
    private val myStatsRetrofitService: MyStatsRetrofitService,
    private val dateTimeProvider: DateTimeProvider
) : MyStatsNetwork {


    /**
     * Asks for stats as of the current date, formatted with zero padding as yyyy-MM-dd.
     */
    override fun getMyStatsData(token: String): Single<MyStatsData> {
        return myStatsRetrofitService.getMyStats(token, dateTimeProvider.getDateTimeNow().toString("yyyy-MM-dd"))
            .map { map(it) }
    }

    override fun getMyStatsData(
        token: String,
        year: Int,
        month: Int,
        day: Int
    ): Single<MyStatsData> {
        // The date is built without padding, so month 4 and day 7 are sent as "-4-7", not
        // "-04-07".
        return myStatsRetrofitService.getMyStats(token, "$year-$month-$day")
            .map { map(it) }
    }

    override fun getMyStatsData(
        token: String,
        year: Int,
        month: Int
    ): Single<HashMap<StatsDate, Stats>> {
        // Uses the service overload that takes year and month as numbers. The reply is mapped by
        // position, because the caller's year and month supply the keys.
        return myStatsRetrofitService.getMyStats(token, year, month)
            .map { map(it, year, month) }
    }

    /**
     * Produces two maps. Month entries are keyed by the year, month and day parsed from their
     * date. "all" entries are keyed by year and month with day -1, so each calendar month has one
     * total. Entries with a null date or null values are skipped, a null counter becomes 0, and a
     * later entry with the same key overwrites an earlier one.
     */
    private fun map(myStatsApi: MyStatsApi): MyStatsData {
        val monthData: HashMap<StatsDate, Stats> = HashMap()
        val yearData: HashMap<StatsDate, Stats> = HashMap()
        myStatsApi.month?.let {
            for (month in it) {
                if (month.date != null && month.values != null) {
                    monthData[StatsDate(
                        getYear(month.date),
                        getMonth(month.date),
                        getDay(month.date)
                    )] =
                        Stats(
                            month.values.meps ?: 0,
                            month.values.calories ?: 0,
                            month.values.moves ?: 0
                        )
                }
            }
        }
        myStatsApi.all?.let {
            for (all in it) {
                if (all.date != null && all.values != null) {
                    // Day -1 marks a key as a whole-month total rather than a real day.
                    yearData[StatsDate(
                        getYear(all.date),
                        getMonth(all.date),
                        -1
                    )] =
                        Stats(
                            all.values.meps ?: 0,
                            all.values.calories ?: 0,
                            all.values.moves ?: 0
                        )
                }
            }
        }
        return MyStatsData(monthData, yearData)
    }

    /**
     * Index 0 becomes day 1, index 1 becomes day 2, and so on. Each entry's own date is ignored.
     * Entries with null values are kept as zeros so later entries keep their day numbers.
     */
    private fun map(
        myStatsHistoryApi: MyStatsHistoryApi,
        year: Int,
        month: Int
    ): HashMap<StatsDate, Stats> {
        val monthData: HashMap<StatsDate, Stats> = HashMap()
        myStatsHistoryApi.month?.let {
            for ((index, history) in it.withIndex()) {
                monthData[StatsDate(
                    year,
                    month,
                    index + 1
                )] =
                    Stats(
                        history.values?.meps ?: 0,
                        history.values?.calories ?: 0,
                        history.values?.moves ?: 0
                    )
            }
        }
        return monthData
    }

    /**
     * These parsers assume fixed positions: the year at 0–3, the month at 5–6 and the day at 8–9.
     * The characters at 4 and 7 are never checked. A shorter string throws
     * StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
     */
    private fun getYear(date: String) = date.substring(0, 4).toInt()

    private fun getMonth(date: String) = date.substring(5, 7).toInt()

    private fun getDay(date: String) = date.substring(8, 10).toInt()
}
