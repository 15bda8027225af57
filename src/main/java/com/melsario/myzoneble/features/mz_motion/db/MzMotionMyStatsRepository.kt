/*
 * Builds a user's motion statistics for four timespans (this week, this month, this year, all
 * years) from the motion DAO, totalling each day's record through TotalMotion. The constructor
 * starts a thread that fills the week, month, year and total series in that order, then posts true
 * to the live data. getMotion reads lateinit fields, so calling it before that signal throws. Each
 * series is two parallel lists, with dates and totals sharing the same index. getMotionData builds
 * separate per-day and per-month maps when subscribed.
 */
package com.melsario.myzoneble.features.mz_motion.db

import com.melsario.myzoneble.Fragments.FragmentMyStats.CurrentStatsValues
import com.melsario.myzoneble.Fragments.FragmentMyStats.MyStatsMzMotionLiveData
import com.melsario.myzoneble.Fragments.FragmentMyStats.StatsTimespanType
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsMotionData
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MzMotionMyStatsRepository(database: MzMotionDatabase, private val guid: String, private val dateTimeNow: DateTime, private val myStatsMzMotionLiveData: MyStatsMzMotionLiveData) : IMzMotionMyStatsRepository {

    protected val mzMotionDao: MzMotionDao = database.mzMotionDao()

    private lateinit var totalCurrentStatsValues: CurrentStatsValues
    private lateinit var yearCurrentStatsValues: CurrentStatsValues
    private lateinit var monthCurrentStatsValues: CurrentStatsValues
    private lateinit var weekCurrentStatsValues: CurrentStatsValues

    init {
        // Load every timespan in the background, then notify observers
        Thread {
            getWeek()
            getMonth()
            getYear()
            getTotal()
            myStatsMzMotionLiveData.postValue(true)
        }.start()
    }

    /**
     * Any timespan other than week, month or year falls through to the all-years series.
     */
    override fun getMotion(statsTimespanType: StatsTimespanType): CurrentStatsValues {
        return when (statsTimespanType) {
            StatsTimespanType.WEEK -> weekCurrentStatsValues
            StatsTimespanType.MONTH -> monthCurrentStatsValues
            StatsTimespanType.YEAR -> yearCurrentStatsValues
            else -> totalCurrentStatsValues
        }
    }

    /**
     * Day totals keyed by date, and month totals keyed by date with day -1.
     */
    override fun getMotionData(): Single<MyStatsMotionData> = Single.fromCallable {
        val days = HashMap<StatsDate, Int>()
        val months = HashMap<StatsDate, Int>()
        for (motion in mzMotionDao.getAllMotion(guid)) {
            val total = TotalMotion(motion).totalMotionForDay
            // If two rows share the same date, the later row overwrites the earlier one in the day
            // map.
            days[StatsDate(motion.dateYear, motion.dateMonth, motion.dateDay)] = total
            val month = StatsDate(motion.dateYear, motion.dateMonth, -1)
            // Month totals accumulate over all of that month's rows. For example, days totalling
            // 30 and 45 in the same month give 75 under that month's key.
            months[month] = (months[month] ?: 0) + total
        }
        MyStatsMotionData(days, months)
    }

    private fun getWeek() {
        // Joda's dayOfWeek is ISO-numbered, with Monday as 1 and Sunday as 7.
        val today = dateTimeNow.dayOfWeek
        var dayOfWeek: DateTime
        var year: Int
        var month: Int
        var day: Int
        val data = mutableListOf<Int>()
        val dates = mutableListOf<Date>()

        // Walks back from today to Monday. On a Wednesday (3), i runs 3, 2, 1, giving minusDays 0,
        // 1, 2. Inserting each value at index 0 leaves both lists ordered Monday first.
        for (i in today downTo 1) {
            dayOfWeek = dateTimeNow.minusDays(today - i)
            year = dayOfWeek.year
            month = dayOfWeek.monthOfYear
            day = dayOfWeek.dayOfMonth
            val userMotionTotalForDay = mzMotionDao.getMotionForDay(guid, year, month, day)
            if (userMotionTotalForDay != null) {
                data.add(0, TotalMotion(userMotionTotalForDay).totalMotionForDay)
            } else {
                // A day with no stored record still gets a zero entry, so the data list stays
                // aligned with the dates list.
                data.add(0, 0)
            }
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence month - 1. The instance keeps the current time
            // of day; only the date fields are set.
            calendar.set(year, month - 1, day)
            dates.add(0, calendar.time)
        }
        weekCurrentStatsValues = CurrentStatsValues(ArrayList(dates), ArrayList(data))
    }

    private fun getMonth() {
        val data = mutableListOf<Int>()
        val dates = mutableListOf<Date>()
        val day = dateTimeNow.dayOfMonth
        val month = dateTimeNow.monthOfYear
        val year = dateTimeNow.year
        val amountOfDaysInThisMonth = dateTimeNow.dayOfMonth().maximumValue

        // Only days 1 through today are included, so days later in the month get no entry at all.
        for (i in 1..day) {
            val userMotionTotalForDay = mzMotionDao.getMotionForDay(guid, year, month, i)
            if (userMotionTotalForDay != null) {
                data.add(data.size, TotalMotion(userMotionTotalForDay).totalMotionForDay)
            } else {
                data.add(data.size, 0)
            }
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, i)
            dates.add(dates.size, calendar.time)
        }
        monthCurrentStatsValues = CurrentStatsValues(ArrayList(dates), ArrayList(data))
    }

    private fun getYear() {
        val data = mutableListOf<Int>()
        val dates = mutableListOf<Date>()

        val month = dateTimeNow.monthOfYear
        val year = dateTimeNow.year
        for (i in 1..month) {
            val userMotionTotalForMonth = mzMotionDao.getMotionForMonth(guid, year, i)
            // Sums the daily totals of every record in the month. A month with no records sums to
            // 0.
            data.add(userMotionTotalForMonth.map { TotalMotion(it).totalMotionForDay }.sum())
            val calendar = Calendar.getInstance()
            // Each month is dated by its first day.
            calendar.set(year, i - 1, 1)
            dates.add(calendar.time)
        }
        yearCurrentStatsValues = CurrentStatsValues(ArrayList(dates), ArrayList(data))
    }

    private fun getTotal() {
        val data = mutableListOf<Int>()
        val dates = mutableListOf<Date>()

        val currentMonth = dateTimeNow.monthOfYear
        val currentYear = dateTimeNow.year
        // Years are processed in the order the DAO returns them, and the dates list follows that
        // order.
        val distinctYears = mzMotionDao.getDistinctYears(guid).map { it.toInt() }
        for (year in distinctYears) {
            // The current year stops at the current month, while every other year contributes all
            // 12 months, including those with zero totals.
            val months = if (year == currentYear) {
                currentMonth
            } else {
                12
            }
            for (month in 1..months) {
                val userMotionTotalForMonth = mzMotionDao.getMotionForMonth(guid, year, month)
                data.add(userMotionTotalForMonth.map { TotalMotion(it).totalMotionForDay }.sum())
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, 1)
                dates.add(calendar.time)
            }
        }
        totalCurrentStatsValues = CurrentStatsValues(ArrayList(dates), ArrayList(data))
    }
}
