/*
 * Formats Unix timestamps given in whole seconds as text with Joda-Time, and a null timestamp
 * gives an empty string. The display functions render in the caller's zone. The API form always
 * uses UTC and a 24-hour pattern. The Int? extensions forward to the top-level functions.
 */
package com.melsario.myzoneble.features.main_feed.repository

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

fun getDateTimeDisplay(timestamp: Int?, dateTimeZone: DateTimeZone): String {
    if (timestamp == null) return ""
    val dtf = DateTimeFormat.forPattern("EE dd MMM yyyy h:mm a")
    // Multiplying by 1000L widens to Long first, so a large seconds value cannot overflow Int when
    // it is turned into milliseconds.
    return dtf.print(DateTime(timestamp * 1000L, dateTimeZone))
}

fun getDateTimeDisplayShort(timestamp: Int?, dateTimeZone: DateTimeZone): String {
    if (timestamp == null) return ""
    val dtf = DateTimeFormat.forPattern("dd MMM yyyy")
    return dtf.print(DateTime(timestamp * 1000L, dateTimeZone))
}

fun getDateTimeApi(timestamp: Int?): String {
    if (timestamp == null) return ""
    val dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    return dtf.print(DateTime(timestamp * 1000L, DateTimeZone.UTC))
}

fun getDateTimeDisplay(timestamp: Long?, format: String, dateTimeZone: DateTimeZone): String {
    if (timestamp == null) return ""
    val dtf = DateTimeFormat.forPattern(format)
    return dtf.print(DateTime(timestamp * 1000L, dateTimeZone))
}

/**
 * The Int? receiver compiles to the same JVM signature as the top-level function, so a distinct
 * JVM name is required.
 */
@JvmName("getDateTimeDisplayOf")
fun Int?.getDateTimeDisplay(dateTimeZone: DateTimeZone): String = getDateTimeDisplay(this, dateTimeZone)

@JvmName("getDateTimeDisplayShortOf")
fun Int?.getDateTimeDisplayShort(dateTimeZone: DateTimeZone): String = getDateTimeDisplayShort(this, dateTimeZone)

@JvmName("getDateTimeApiOf")
fun Int?.getDateTimeApi(): String = getDateTimeApi(this)

/**
 * Monday of the current week as "yyyy-MM-dd", the date the booking week endpoints take.
 */
fun getCurrentWeekDate(): String {
    val now = org.joda.time.LocalDate.now()
    // Joda numbers Monday as 1 through Sunday as 7, so on a Thursday (4) this subtracts 3 days and
    // lands on Monday, in the device's default zone.
    return now.minusDays(now.dayOfWeek - 1).toString("yyyy-MM-dd")
}
