/*
 * Orders two StatsDates by year, then month, then day. Both checks are strict, so equal dates give
 * false.
 */
@file:JvmName("MyStatsDataKt")

package com.melsario.myzoneble.features.combineduserdata.mystats.repository

/**
 * Day is compared only when year and month match, so year 5, month 3, day 9 against year 5, month
 * 4, day 1 is true through the month branch.
 */
fun isBefore(newDate: StatsDate, currentDate: StatsDate): Boolean {
    return newDate.year < currentDate.year
            || (newDate.year == currentDate.year && newDate.month < currentDate.month)
            || (newDate.year == currentDate.year && newDate.month == currentDate.month && newDate.day < currentDate.day)
}

/**
 * Mirrors isBefore, so isAfter(a, b) gives the same result as isBefore(b, a).
 */
fun isAfter(newDate: StatsDate, currentDate: StatsDate): Boolean {
    return newDate.year > currentDate.year
            || (newDate.year == currentDate.year && newDate.month > currentDate.month)
            || (newDate.year == currentDate.year && newDate.month == currentDate.month && newDate.day > currentDate.day)
}
