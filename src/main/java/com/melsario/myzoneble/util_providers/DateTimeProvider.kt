package com.melsario.myzoneble.util_providers

import org.joda.time.DateTime

/**
 * Injecting this instead of calling DateTime.now lets callers supply another time source.
 */
class DateTimeProvider {

    /**
     * Current instant in the JVM default time zone.
     */
    fun getDateTimeNow(): DateTime {
        return DateTime.now()
    }

    /**
     * Current instant in whole seconds since the epoch (UTC).
     */
    val timestampUtcNowInSeconds: Long
        get() = DateTime.now().millis / 1000

    /**
     * Current instant in whole seconds since the epoch, as an Int.
     */
    fun getTimestampNowInSeconds(): Int = (DateTime.now().millis / 1000).toInt()
}
