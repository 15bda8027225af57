/*
 * Builds labelled date buckets for stats charts with Joda-Time: the days of a week, Monday-started
 * weeks of a month, the months of a year or a range, and whole years split into months. Each
 * bucket holds StatsDate values, and a day of -1 marks an entry that stands for a whole month. The
 * first group of functions anchors on the current time from DateTimeProvider. The overloads that
 * take year, month and day anchor on that date instead, and Joda's DateTime constructor throws if
 * those fields form no valid date.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.util_providers.DateTimeProvider

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

fun getDays(dateTimeProvider: DateTimeProvider): List<Pair<String, StatsDate>> {
    val daysOfWeek = ArrayList<Pair<String, StatsDate>>()
    // Joda weeks start on Monday, so this moves to the Monday of the current week. The seven
    // entries then run Monday to Sunday, labelled with short day names, and may cross into another
    // month or year.
    val monday = dateTimeProvider.getDateTimeNow().withDayOfWeek(DateTimeConstants.MONDAY)
    for (i in 0 until DateTimeConstants.DAYS_PER_WEEK) {
        val date = monday.plusDays(i)
        val dayName = date.toString("EE")
        val statsDate = StatsDate(date.year, date.monthOfYear, date.dayOfMonth)
        daysOfWeek += Pair(dayName, statsDate)
    }
    return daysOfWeek
}

/**
 * Walks every day of the current month. Each Monday opens a new bucket labelled in the "d MMM"
 * pattern, and the days after it join the latest bucket. Days before the first Monday are dropped:
 * if the month starts on a Wednesday, days 1 to 5 are skipped and the first bucket starts on the
 * 6th. The last bucket ends at month end and can hold fewer than seven days.
 */
fun getWeeks(dateTimeProvider: DateTimeProvider): List<Pair<String, List<StatsDate>>> {
    val startMonth = dateTimeProvider.getDateTimeNow().withDayOfMonth(1)
    val startDays = ArrayList<Pair<String, MutableList<StatsDate>>>()
    for (i in 0 until startMonth.dayOfMonth().maximumValue) {
        val date = startMonth.plusDays(i)
        if (date.dayOfWeek == DateTimeConstants.MONDAY)
            startDays += Pair(date.toString("d MMM"), ArrayList())
        if (startDays.isNotEmpty())
            startDays.last().second.add(StatsDate(date.year, date.monthOfYear, date.dayOfMonth))
    }
    return startDays
}

fun getMonths(dateTimeProvider: DateTimeProvider): List<Pair<String, StatsDate>> {
    val months = ArrayList<Pair<String, StatsDate>>()
    val selectedDate = dateTimeProvider.getDateTimeNow()
    for (i in 1 until DateTimeConstants.DECEMBER + 1) {
        // withMonthOfYear clamps a day that does not fit the target month, so a day of 31 still
        // gives a valid February; only the month name and year are used.
        val month = selectedDate.withMonthOfYear(i)
        val monthName = month.toString("MMM")
        val statsDate = StatsDate(month.year, i, -1)
        months += Pair(monthName, statsDate)
    }
    return months
}

/**
 * A null firstYear gives an empty list, and so does a firstYear later than the current year.
 * Otherwise each year up to and including the current one gets twelve month entries.
 */
fun getYears(dateTimeProvider: DateTimeProvider, firstYear: Int?): List<Pair<String, List<StatsDate>>> {
    if (firstYear == null)
        return emptyList()
    val years = ArrayList<Pair<String, MutableList<StatsDate>>>()
    val currentYear = dateTimeProvider.getDateTimeNow().year
    for (year in firstYear..currentYear) {
        val months = mutableListOf<StatsDate>()
        for (i in 1 until DateTimeConstants.DECEMBER + 1)
            months += StatsDate(year, i, -1)
        years += Pair(year.toString(), months)
    }
    return years
}

fun getDays(
    selectedDateYear: Int,
    selectedDateMonth: Int,
    selectedDateDay: Int
): List<Pair<String, StatsDate>> {
    val selectedDate = DateTime(selectedDateYear, selectedDateMonth, selectedDateDay, 0, 0)

    val daysOfWeek = ArrayList<Pair<String, StatsDate>>()

    val monday = selectedDate.withDayOfWeek(DateTimeConstants.MONDAY)

    for (i in 0 until DateTimeConstants.DAYS_PER_WEEK) {
        val date = monday.plusDays(i)
        val dayName = date.toString("EE")
        val statsDate = StatsDate(date.year, date.monthOfYear, date.dayOfMonth)
        daysOfWeek += Pair(dayName, statsDate)
    }

    return daysOfWeek
}

/**
 * @param currentDay - if <= 0, the last day of the month is used
 */
fun getDaysForMonth(year: Int, monthOfYear: Int, currentDay: Int = -1): List<Pair<String, StatsDate>> {
    val date = DateTime(year, monthOfYear, 1, 0, 0)
    val daysOfMonth = ArrayList<Pair<String, StatsDate>>()
    // Counting starts from the 1st, so currentDay = 10 gives ten entries, for days 1 to 10.
    val endOfMonth = if (currentDay > 0) currentDay else date.dayOfMonth().maximumValue
    for (i in 0 until endOfMonth) {
        val day = date.plusDays(i)
        val dayName = day.toString("EE")
        val statsDate = StatsDate(day.year, day.monthOfYear, day.dayOfMonth)
        daysOfMonth += Pair(dayName, statsDate)
    }
    return daysOfMonth
}

fun getWeeks(
    selectedDateYear: Int,
    selectedDateMonth: Int,
    selectedDateDay: Int
): List<Pair<String, List<StatsDate>>> {
    val selectedDate = DateTime(selectedDateYear, selectedDateMonth, selectedDateDay, 0, 0)
    val startMonth = selectedDate.withDayOfMonth(1)

    val startDays = ArrayList<Pair<String, MutableList<StatsDate>>>()

    for (i in 0 until startMonth.dayOfMonth().maximumValue) {
        val date = startMonth.plusDays(i)

        if (date.dayOfWeek == DateTimeConstants.MONDAY)
            startDays += Pair(date.toString("d MMM"), ArrayList())

        if (startDays.isNotEmpty())
            startDays.last().second.add(StatsDate(date.year, date.monthOfYear, date.dayOfMonth))
    }

    return startDays
}

fun getMonths(
    selectedDateYear: Int,
    selectedDateMonth: Int,
    selectedDateDay: Int
): List<Pair<String, StatsDate>> {
    val months = ArrayList<Pair<String, StatsDate>>()

    val selectedDate = DateTime(selectedDateYear, selectedDateMonth, selectedDateDay, 0, 0)

    for (i in 1 until DateTimeConstants.DECEMBER + 1) {
        val month = selectedDate.withMonthOfYear(i)
        val monthName = month.toString("MMM")
        val statsDate = StatsDate(month.year, i, -1)
        months += Pair(monthName, statsDate)
    }

    return months
}

/**
 * Returns the months from minMonthOfYear of minYear through maxMonthOfYear of maxYear, inclusive,
 * and the years between them contribute all twelve months. For example, min (Y, 11) and max (Y +
 * 1, 2) give Nov, Dec, Jan, Feb. Negative inputs or a minYear above maxYear give an empty list.
 * Within a single year, a start month after the end month adds nothing.
 */
fun getMonths(minYear: Int, minMonthOfYear: Int, maxYear: Int, maxMonthOfYear: Int)
        : List<Pair<String, StatsDate>> {
    val months = ArrayList<Pair<String, StatsDate>>()

    if (minYear < 0 || minMonthOfYear < 0 || maxYear < 0 || maxMonthOfYear < 0)
        return months

    if (minYear > maxYear)
        return months

    for (year in minYear..maxYear) {
        val selectedDate = DateTime(year, 1, 1, 0, 0)
        for (i in (if (year == minYear) minMonthOfYear else 1)..(if (year == maxYear) maxMonthOfYear else DateTimeConstants.DECEMBER)) {
            val month = selectedDate.withMonthOfYear(i)
            val monthName = month.toString("MMM")
            val statsDate = StatsDate(month.year, i, -1)
            months += Pair(monthName, statsDate)
        }
    }

    return months
}

fun getYears(
    selectedDateYear: Int,
    selectedDateMonth: Int,
    selectedDateDay: Int,
    firstYear: Int?
): List<Pair<String, List<StatsDate>>> {
    if (firstYear == null)
        return emptyList()

    val selectedDate = DateTime(selectedDateYear, selectedDateMonth, selectedDateDay, 0, 0)

    val years = ArrayList<Pair<String, MutableList<StatsDate>>>()

    // The range ends at the selected date's year rather than the current year; the month and day
    // only have to form a valid date.
    val selectedDateYear = selectedDate.year

    for (year in firstYear..selectedDateYear) {
        val months = mutableListOf<StatsDate>()
        for (i in 1 until DateTimeConstants.DECEMBER + 1)
            months += StatsDate(year, i, -1)
        years += Pair(year.toString(), months)
    }

    return years
}
