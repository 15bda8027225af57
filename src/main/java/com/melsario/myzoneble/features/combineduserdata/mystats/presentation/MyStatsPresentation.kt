/*
 * Turns a user's stored stats and motion figures into chart series and tap-to-select summaries,
 * keyed by a pair of date granularity and stat type. Each getMyStats call zips one
 * stats-repository request, made with the current user token, with one motion read, and passes
 * both results to a private map overload. The map overloads build date axes with getDaysForMonth,
 * getMonths and getYears, then look each axis slot up in the fetched maps, with missing entries
 * counted as 0. At one granularity every stat type shares the same selection list. Nothing is
 * cached between calls; each call triggers fresh repository requests.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.presentation

import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.Stat
import com.melsario.myzoneble.features.combineduserdata.mystats.StatType
import com.melsario.myzoneble.features.combineduserdata.mystats.StatsForSelection
import com.melsario.myzoneble.features.combineduserdata.mystats.getDaysForMonth
import com.melsario.myzoneble.features.combineduserdata.mystats.getMonths
import com.melsario.myzoneble.features.combineduserdata.mystats.getYears
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.IMyStatsRepository
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsData
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsMotionData
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.Stats
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionMyStatsRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime

class MyStatsPresentation(private val myStatsRepository: IMyStatsRepository,
                          private val mzMotionRepository: IMzMotionMyStatsRepository,
                          private val userDetailsProvider: IUserDetailsProvider,
                          private val dateTimeProvider: DateTimeProvider) : IMyStatsPresentation {
    /**
     * Day-level request: its result holds DAYS, MONTHS and YEARS entries for the MEPS, CALORIES,
     * MOVES and MZ_MOTION stat types, twelve keys in all.
     */
    override fun getMyStats(year: Int, month: Int, day: Int): Single<HashMap<Pair<DateType, StatType>, Stat>> {
        // Single.zip subscribes to both sources and emits only once both succeed; an error from
        // either source fails the whole result, so no partial map is ever emitted.
        return Single.zip(
                myStatsRepository.getMyStatsData(userDetailsProvider.getToken(), year, month, day),
                mzMotionRepository.getMotionData(),
                BiFunction { myStatsData: MyStatsData, myStatsMotionData: MyStatsMotionData -> map(myStatsData, myStatsMotionData, year, month, day) }
        )
    }
    
    /**
     * Month-level request: the repository returns a map of days only, so the result holds just the
     * four DAYS entries and no MONTHS or YEARS keys.
     */
    override fun getMyStats(year: Int, month: Int): Single<HashMap<Pair<DateType, StatType>, Stat>> {
        return Single.zip(
                myStatsRepository.getMyStatsData(userDetailsProvider.getToken(), year, month),
                mzMotionRepository.getMotionData(),
                BiFunction { daysInMonth: HashMap<StatsDate, Stats>, myStatsMotionData: MyStatsMotionData -> map(daysInMonth, myStatsMotionData, year, month) }
        )
    }
    
    /**
     * Builds the four DAYS entries for a whole month from per-day stats and per-day motion counts.
     */
    private fun map(daysInMonth: HashMap<StatsDate, Stats>,
                    myStatsMotionData: MyStatsMotionData,
                    year: Int,
                    month: Int): HashMap<Pair<DateType, StatType>, Stat> {
        // Selectors shared by mapToDays, so one axis walk serves three stat types; a day with no
        // Stats entry yields 0 instead of null.
        val meps: (Stats?) -> Int = { stats -> stats?.meps ?: 0 }
        val cals: (Stats?) -> Int = { stats -> stats?.calories ?: 0 }
        val moves: (Stats?) -> Int = { stats -> stats?.moves ?: 0 }
        // The axis is built from the requested month alone, so days missing from the repository
        // still appear on the chart with value 0.
        val daysInSelectedMonth = getDaysForMonth(year, month)
        // Computed once and reused by all four entries, so each stat type's selection list is the
        // same object.
        val daysForSelection = mapForSelectionDays(
                daysInSelectedMonth,
                daysInMonth,
                myStatsMotionData.days
        )
        
        return hashMapOf(
                Pair(DateType.DAYS, StatType.MEPS) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, daysInMonth, meps),
                        statsForSelection = daysForSelection
                ),
                Pair(DateType.DAYS, StatType.CALORIES) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, daysInMonth, cals),
                        statsForSelection = daysForSelection
                ),
                Pair(DateType.DAYS, StatType.MOVES) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, daysInMonth, moves),
                        statsForSelection = daysForSelection
                ),
                //motion
                Pair(DateType.DAYS, StatType.MZ_MOTION) to Stat(
                        chartValues = mapToDaysForMotion(daysInSelectedMonth, myStatsMotionData.days),
                        statsForSelection = daysForSelection
                ))
    }
    
    /**
     * Builds every granularity from one fetch: days come from myStatsData.days, while both month
     * and year figures come from myStatsData.months.
     */
    private fun map(
            myStatsData: MyStatsData,
            myStatsMotionData: MyStatsMotionData,
            year: Int,
            month: Int,
            day: Int
    ): HashMap<Pair<DateType, StatType>, Stat> {
        val meps: (Stats?) -> Int = { stats -> stats?.meps ?: 0 }
        val cals: (Stats?) -> Int = { stats -> stats?.calories ?: 0 }
        val moves: (Stats?) -> Int = { stats -> stats?.moves ?: 0 }
        
        // The three-argument overload is used here, unlike the month-level map, so the axis also
        // depends on the selected day.
        val daysInSelectedMonth = getDaysForMonth(year, month, day)
        
        // The month axis spans from the earliest to the latest month present in the monthly data,
        // not from the requested date.
        val myStatsMonths = myStatsData.months.keys
        // With no monthly data all four bounds fall back to -1, and getMonths receives those
        // values unchanged.
        val minYear = myStatsMonths.map { it.year }.minOrNull() ?: -1
        // The smallest month is taken only within the smallest year, so months from later years
        // cannot lower the start of the range.
        val minMonth = myStatsMonths.filter { it.year == minYear }.map { it.month }.minOrNull() ?: -1
        val maxYear = myStatsMonths.map { it.year }.maxOrNull() ?: -1
        val maxMonth = myStatsMonths.filter { it.year == maxYear }.map { it.month }.maxOrNull() ?: -1
        
        val monthsInSelection = getMonths(
                minYear,
                minMonth,
                maxYear,
                maxMonth
        )
        
        // Unlike the -1 fallbacks above, this passes null to getYears when there is no monthly
        // data.
        val yearsInSelection = getYears(dateTimeProvider, myStatsMonths.map { it.year }.minOrNull())
        
        // Each selection list is built from the same axis as its chart series, so chart slot i and
        // selection entry i refer to the same period.
        val daysForSelection = mapForSelectionDays(daysInSelectedMonth, myStatsData.days, myStatsMotionData.days)
        val monthsForSelection = mapForSelectionMonths(monthsInSelection, myStatsData.months, myStatsMotionData.months)
        val yearsForSelection = mapForSelectionYears(yearsInSelection, myStatsData.months, myStatsMotionData.months)
        
        // The map holds twelve entries: three granularities times three stat types from Stats plus
        // the three MZ_MOTION entries.
        return hashMapOf(
                Pair(DateType.DAYS, StatType.MEPS) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, myStatsData.days, meps),
                        statsForSelection = daysForSelection
                ),
                Pair(DateType.DAYS, StatType.CALORIES) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, myStatsData.days, cals),
                        statsForSelection = daysForSelection
                ),
                Pair(DateType.DAYS, StatType.MOVES) to Stat(
                        chartValues = mapToDays(daysInSelectedMonth, myStatsData.days, moves),
                        statsForSelection = daysForSelection
                ),
                
                Pair(DateType.MONTHS, StatType.MEPS) to Stat(
                        chartValues = mapToMonths(monthsInSelection, myStatsData.months, meps),
                        statsForSelection = monthsForSelection
                ),
                Pair(DateType.MONTHS, StatType.CALORIES) to Stat(
                        chartValues = mapToMonths(monthsInSelection, myStatsData.months, cals),
                        statsForSelection = monthsForSelection
                ),
                Pair(DateType.MONTHS, StatType.MOVES) to Stat(
                        chartValues = mapToMonths(monthsInSelection, myStatsData.months, moves),
                        statsForSelection = monthsForSelection
                ),
                
                Pair(DateType.YEARS, StatType.MEPS) to Stat(
                        chartValues = mapToYears(yearsInSelection, myStatsData.months, meps),
                        statsForSelection = yearsForSelection
                ),
                Pair(DateType.YEARS, StatType.CALORIES) to Stat(
                        chartValues = mapToYears(yearsInSelection, myStatsData.months, cals),
                        statsForSelection = yearsForSelection
                ),
                Pair(DateType.YEARS, StatType.MOVES) to Stat(
                        chartValues = mapToYears(yearsInSelection, myStatsData.months, moves),
                        statsForSelection = yearsForSelection
                ),
                
                //motion
                Pair(DateType.DAYS, StatType.MZ_MOTION) to Stat(
                        chartValues = mapToDaysForMotion(daysInSelectedMonth, myStatsMotionData.days),
                        statsForSelection = daysForSelection
                ),
                Pair(DateType.MONTHS, StatType.MZ_MOTION) to Stat(
                        chartValues = mapToMonthsForMotion(monthsInSelection, myStatsMotionData.months),
                        statsForSelection = monthsForSelection
                ),
                Pair(DateType.YEARS, StatType.MZ_MOTION) to Stat(
                        chartValues = mapToYearsForMotion(yearsInSelection, myStatsMotionData.months),
                        statsForSelection = yearsForSelection
                )
        )
    }
    
    /**
     * Produces one (label, value) pair per axis day, keeping the axis order and labels and
     * replacing missing days with whatever getValue returns for null.
     */
    private fun mapToDays(days: List<Pair<String, StatsDate>>,
                          daysStatsMap: HashMap<StatsDate, Stats>,
                          getValue: (Stats?) -> Int): List<Pair<String, Int>> = days
            .map {
                // The lookup key is rebuilt from only year, month and day of the axis date, not
                // taken from the axis directly.
                Pair(
                        first = it.first,
                        second = getValue(daysStatsMap[StatsDate(it.second.year, it.second.month, it.second.day)])
                )
            }
    
    /**
     * Sums a stat over each week's list of dates; for example day values 10, missing and 5 give
     * 15.
     */
    private fun mapToWeeks(weeks: List<Pair<String, List<StatsDate>>>,
                           days: HashMap<StatsDate, Stats>,
                           getValue: (Stats?) -> Int): List<Pair<String, Int>> = weeks.map { week ->
        val county = week.second
                .map { getValue(days[it]) }
                .sum()
        
        Pair(week.first, county)
    }
    
    /**
     * Same lookup as mapToDays, one value per axis month, read from the monthly stats map.
     */
    private fun mapToMonths(months: List<Pair<String, StatsDate>>,
                            monthsStatsMap: HashMap<StatsDate, Stats>,
                            getValue: (Stats?) -> Int): List<Pair<String, Int>> = months
            .map { month ->
                Pair(
                        first = month.first,
                        second = getValue(monthsStatsMap[StatsDate(month.second.year, month.second.month, month.second.day)])
                )
            }
    
    /**
     * Each year slot lists its month dates; the yearly value is the sum over those months, so
     * months 30, 45 and a missing one give 75.
     */
    private fun mapToYears(years: List<Pair<String, List<StatsDate>>>,
                           yearsStatsMap: HashMap<StatsDate, Stats>,
                           getValue: (Stats?) -> Int): List<Pair<String, Int>> = years
            .map {
                val county = it.second
                        .map { month -> getValue(yearsStatsMap[month]) }
                        .sum()
                Pair(it.first, county)

            }
    
    /**
     * Motion counts are plain Ints, so a missing day becomes 0 directly instead of going through a
     * selector.
     */
    private fun mapToDaysForMotion(days: List<Pair<String, StatsDate>>,
                                   daysStatsMap: HashMap<StatsDate, Int>
    ): List<Pair<String, Int>> = days
            .map {
                Pair(
                        first = it.first,
                        second = daysStatsMap[StatsDate(it.second.year, it.second.month, it.second.day)] ?: 0
                )
            }
    
    /**
     * Weekly motion total: each listed date's count, or 0 when absent, added together.
     */
    private fun mapToWeeksForMotion(weeks: List<Pair<String, List<StatsDate>>>,
                                    days: HashMap<StatsDate, Int>): List<Pair<String, Int>> =
            weeks.map { week ->
                val county = week.second
                        .map { days[it] ?: 0 }
                        .sum()
                
                Pair(week.first, county)
            }
    
    /**
     * Monthly motion counts in axis order, with the key rebuilt from year, month and day as in
     * mapToMonths.
     */
    private fun mapToMonthsForMotion(months: List<Pair<String, StatsDate>>,
                                     monthsStatsMap: HashMap<StatsDate, Int>): List<Pair<String, Int>> =
            months.map { month ->
                Pair(
                        first = month.first,
                        second = monthsStatsMap[StatsDate(month.second.year, month.second.month, month.second.day)] ?: 0
                )
            }
    
    /**
     * Yearly motion total summed over each year's month dates, 0 for months without a count.
     */
    private fun mapToYearsForMotion(years: List<Pair<String, List<StatsDate>>>,
                                    yearsStatsMap: HashMap<StatsDate, Int>): List<Pair<String, Int>> =
            years.map {
                val county = it.second
                        .map { yearsStatsMap[it] ?: 0 }
                        .sum()
                Pair(it.first, county)
            }
    
    
    /**
     * Builds the detail shown for each axis day: weekday name, formatted date, the three stats as
     * strings, the motion count as an Int and the day's StatsDate.
     */
    private fun mapForSelectionDays(days: List<Pair<String, StatsDate>>,
                                    daysStatsMap: HashMap<StatsDate, Stats>,
                                    motionMap: HashMap<StatsDate, Int>
    ): List<StatsForSelection> = days.map {
        val year = it.second.year
        val month = it.second.month
        val day = it.second.day
        
        // Noon keeps the instant away from daylight-saving changes that can make a local midnight
        // invalid for a Joda DateTime in the default zone.
        val dateTime = DateTime(year, month, day, 12, 0)
        val dayOfWeek = dateTime.toString("EEEE")
        val date = dateTime.toString("d MMMM yyyy")
        
        // Here the axis date itself is the key, while mapToDays builds a new StatsDate for its
        // lookup.
        val stats = daysStatsMap[it.second]
        
        val mepsValue = stats?.meps ?: 0
        val caloriesValue = stats?.calories ?: 0
        val movesValue = stats?.moves ?: 0
        // Motion stays an Int in the selection entry while the other three values are converted to
        // strings.
        val motionValue = motionMap[it.second] ?: 0
        
        StatsForSelection(
                dayOfWeek,
                date,
                mepsValue.toString(),
                caloriesValue.toString(),
                movesValue.toString(),
                motionValue,
                it.second
        )
    }
    
    /**
     * Monthly selection entry: the first text is the month name and the second the year, read from
     * the first day of the month.
     */
    private fun mapForSelectionMonths(months: List<Pair<String, StatsDate>>,
                                      statsMap: HashMap<StatsDate, Stats>,
                                      motionMap: HashMap<StatsDate, Int>
    ): List<StatsForSelection> = months.map {
        val year = it.second.year
        val month = it.second.month
        // The day is fixed at 1 because only the month and year are formatted.
        val day = 1
        
        val dateTime = DateTime(year, month, day, 12, 0)
        val monthText = dateTime.toString("MMMM")
        val yearText = dateTime.toString("yyyy")
        
        val stats = statsMap[it.second]
        
        val mepsValue = stats?.meps ?: 0
        val caloriesValue = stats?.calories ?: 0
        val movesValue = stats?.moves ?: 0
        val motionValue = motionMap[it.second] ?: 0
        
        StatsForSelection(
                monthText,
                yearText,
                mepsValue.toString(),
                caloriesValue.toString(),
                movesValue.toString(),
                motionValue,
                it.second
        )
    }
    
    /**
     * Yearly selection entry: stats and motion are summed over all months of the year, and the
     * entry's date is the year's first listed month.
     */
    private fun mapForSelectionYears(years: List<Pair<String, List<StatsDate>>>,
                                     statsMap: HashMap<StatsDate, Stats>,
                                     motionMap: HashMap<StatsDate, Int>): List<StatsForSelection> {
        
        return years.map {
            // Each year entry must list at least one month, since the first one is read here for
            // the year text and again below.
            val year = it.second[0].year
            val month = it.second[0].month
            val day = 1
            
            val dateTime = DateTime(year, month, day, 12, 0)
            val yearText = dateTime.toString("yyyy")
            
            // A missing month stays null in this list and counts as 0 in each sum below.
            val stats = it.second.map { month -> statsMap[month] }
            val mepsValue = stats.sumBy { stat -> stat?.meps ?: 0 }
            val caloriesValue = stats.sumBy { stat -> stat?.calories ?: 0 }
            val movesValue = stats.sumBy { stat -> stat?.moves ?: 0 }
            val motionValue = it.second.sumBy { month -> motionMap[month] ?: 0 }
            
            
            // The second text is left empty, as a year entry has only one label to show.
            StatsForSelection(
                    yearText,
                    "",
                    mepsValue.toString(),
                    caloriesValue.toString(),
                    movesValue.toString(),
                    motionValue,
                    it.second.first()
            )
        }
    }
}
