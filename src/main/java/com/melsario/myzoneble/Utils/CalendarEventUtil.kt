/*
 * Inserts a private, timed event into the device calendar through the calendar content provider.
 */
package com.melsario.myzoneble.Utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract

import java.net.URLDecoder
import java.util.TimeZone

fun addEvent(context: Context, title: String, startTime: Long, endTime: Long) {
    val values = ContentValues()
    values.put(CalendarContract.Events.DTSTART, startTime)
    values.put(CalendarContract.Events.DTEND, endTime)
    values.put(CalendarContract.Events.ALL_DAY, false)
    // The title is URL-decoded, so + becomes a space. If it has malformed percent escapes, the raw
    // title is kept.
    values.put(CalendarContract.Events.TITLE, try { URLDecoder.decode(title) } catch (e: IllegalArgumentException) { title })
    // Always writes to the calendar with id 1.
    values.put(CalendarContract.Events.CALENDAR_ID, 1)
    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
    values.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
    // Any failure, such as a missing calendar permission, is only printed, so the caller gets no
    // signal.
    try {
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
