/*
 * Builds the list of a user's upcoming classes, grouped by day under separator rows. It combines
 * the user's bookings with the classes the user coaches, meaning those whose coach passes
 * MyDataUtil.isMyGuid. map turns each booking into a BookingEntryData, looking up room and coach
 * in the site configuration and the matching class in this or next week's schedule to choose its
 * type and free spots. A local helper maps the user's own scheduled classes as LIST entries. Both
 * sets are filtered by isUnderHourSinceFinished, merged and sorted by timestampUTC before the
 * separators go in. The formatters and localeTime are instance state that map reuses and
 * overwrites on every call.
 */
package com.melsario.myzoneble.features.booking.mappers

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.MyDataUtil
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeFieldType
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class MyBookingsToDayEntriesMapper {

    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val fullDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Label of each day's separator row: full day name, day and short month, formatted in the
     * default locale.
     */
    val separatorFormat = SimpleDateFormat("EEEE, dd MMM")
    /**
     * Locale short time style, such as 18:30 or 6:30 PM, used for every start and end time.
     */
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
    /**
     * Reassigned for each booking while its end time is computed, so after map it holds only the
     * last booking's end.
     */
    var localeTime = LocalDateTime.now()


    fun map(siteConfigurationModel: SiteConfigurationModel, myBookings: List<BookingMyBookingsEntry>, thisWeekSchedule: BookingScheduleForWeekModel, nextWeekSchedule: BookingScheduleForWeekModel): List<BookingEntryData> {

        // Set on every call, so times are rendered in whatever zone is the default when map runs.
        timeFormat.timeZone = TimeZone.getDefault()

        // Sorting here only orders bookings among themselves; the merged list is sorted again
        // later.
        val myBookingItems: MutableList<BookingEntryData> = myBookings.sortedBy { it.timestampUTC }
                .map { apiItem ->

                    val timestamp = apiItem.timestampUTC * 1000
                    // timestampUTC is in seconds, and Date expects milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000.
                    val startTime = Date(timestamp)

                    val startTimeFormatted = timeFormat.format(startTime)

                    localeTime  = LocalDateTime.fromDateFields(startTime)

                    // End time is start plus durationMins in local wall time, so a 45-minute class
                    // at 18:30 ends at 19:15.
                    localeTime  = localeTime.plusMinutes(apiItem.durationMins)

                    val endTime = localeTime.toDate()

                    val endTimeFormatted = timeFormat.format(endTime)

                    // An unknown room or coach falls back to an empty name rather than failing.
                    val roomName = siteConfigurationModel.data?.rooms?.firstOrNull { it.roomGUID == apiItem.roomGUID }?.roomName ?: ""
                    val coach = siteConfigurationModel.data?.coaches?.firstOrNull { it.coachGUID == apiItem.coachGUID }
                    // Both schedGUID and timestampUTC must match, so the same schedGUID at another
                    // time is not a match. This week is searched first and next week only if
                    // nothing is found.
                    val matchingScheduleObject: BookingClassData? = thisWeekSchedule.data?.firstOrNull { it.schedGUID == apiItem.schedGUID && it.timestampUTC == apiItem.timestampUTC }
                            ?: nextWeekSchedule.data?.firstOrNull { it.schedGUID == apiItem.schedGUID && it.timestampUTC == apiItem.timestampUTC }

                    val onWaitingList = apiItem.onWaitingList
                    val coachName = coach?.coachName ?: ""
                    val coachGuid = coach?.coachUsrGUID ?: ""
                    // If no coach is found, coachGuid is "", and that is what isMyGuid receives.
                    val isMyClass = MyDataUtil.isMyGuid(coachGuid)

                    val type = when {

                        // Branch order matters. A booking before the Monday after next with no
                        // matching class in either schedule counts as cancelled even when its own
                        // cancelled flag is false. Bookings from that Monday on skip this check
                        // and rely on their flag.
                        shouldAppearInSchedule(apiItem.timestampUTC) && matchingScheduleObject == null -> BookingEntryType.CANCELLED

                        apiItem.cancelled -> BookingEntryType.CANCELLED

                        // A booking for a class the user coaches shows as LIST before any
                        // waiting-list state is considered.
                        isMyClass -> BookingEntryType.LIST

                        onWaitingList -> BookingEntryType.TIMETABLE_REMOVE_FROM_WL

                        else -> BookingEntryType.MY_CLASS_CANCEL
                    }

                    val spots = if (matchingScheduleObject != null) {
                        // Free spots never go negative: capacity 10 with 12 bookings gives 0.
                        maxOf(matchingScheduleObject.capacity - matchingScheduleObject.bookings, 0)
                    } else {
                        0
                    }

                    val bookings = matchingScheduleObject?.bookings ?: 0


                    // Arguments are positional, so their order must follow BookingEntryData's
                    // constructor. Names are URL-decoded, so a plus sign or percent escape in a
                    // class name becomes readable text.
                    BookingEntryData(
                            "",
                            false,
                            false,
                            startTime,
                            startTimeFormatted,
                            endTimeFormatted,
                            type,
                            URLDecoder.decode(apiItem.className),
                            URLDecoder.decode(roomName),
                            URLDecoder.decode(coachName),
                            coachGuid,
                            true,
                            "abc",
                            spots,
                            apiItem.schedGUID,
                            apiItem.instanceIdentifier,
                            apiItem.timestampUTC,
                            "",
                            "",
                            "",
                            true,
                            apiItem.durationMins,
                            apiItem.cutOffHours,
                            apiItem.cost,
                            apiItem.leadDays,
                            apiItem.liveBoardId > -1,
                            apiItem.liveBoardId,
                            apiItem.cancelled,
                            bookings,
                            apiItem.vimeoImageUrl)
                }.toMutableList()

        // Local helper for schedule classes, capturing siteConfigurationModel. Its type is always
        // LIST and its spots come straight from the class's capacity and bookings.
        fun map(apiItem: BookingClassData): BookingEntryData {
            val timestamp = apiItem.timestampUTC * 1000
            val startTime = Date(timestamp)

            val startTimeFormatted = timeFormat.format(startTime)
            var endTimeFormatted = ""
            // Any exception while computing the end leaves endTimeFormatted empty instead of
            // aborting the whole list.
            try {
                // This local variable shadows the field, so mapping schedule classes leaves the
                // field untouched.
                var localeTime = LocalDateTime.fromDateFields(startTime)

                localeTime = localeTime.plusMinutes(apiItem.durationMins)

                endTimeFormatted = timeFormat.format(localeTime.toDate())
            } catch (e: Exception) {
            }

            val type = BookingEntryType.LIST
            val roomName = siteConfigurationModel.data?.rooms?.firstOrNull { it.roomGUID == apiItem.roomGUID }?.roomName ?: ""
            val coachName: String = siteConfigurationModel.data?.coaches?.firstOrNull { it.coachGUID == apiItem.coachGUID }?.coachName
                    ?: ""
            val coachGuid: String = siteConfigurationModel.data?.coaches?.firstOrNull { it.coachGUID == apiItem.coachGUID }?.coachUsrGUID
                    ?: ""

            return BookingEntryData(
                    "",
                    false,
                    false,
                    startTime,
                    startTimeFormatted,
                    endTimeFormatted,
                    type,
                    URLDecoder.decode(apiItem.className),
                    URLDecoder.decode(roomName),
                    URLDecoder.decode(coachName),
                    URLDecoder.decode(coachGuid),
                    true,
                    "abc",
                    maxOf(apiItem.capacity - apiItem.bookings, 0),
                    apiItem.schedGUID,
                    apiItem.instanceIdentifier,
                    apiItem.timestampUTC,
                    "",
                    "",
                    "",
                    true,
                    apiItem.durationMins,
                    apiItem.cutOffHours,
                    apiItem.cost,
                    apiItem.leadDays,
                    apiItem.liveBoardEnabled,
                    apiItem.liveBoardId,
                    apiItem.cancelled,
                    apiItem.bookings,
                    apiItem.vimeoImageUrl)
        }

        // Keeps only this week's classes whose coach passes isMyGuid, maps them, and drops those
        // past the isUnderHourSinceFinished cutoff. A null schedule yields an empty list.
        val filterMyBookingsForThisWeek: List<BookingEntryData> = thisWeekSchedule.data
                ?.filter { bookingClassData ->
                    MyDataUtil.isMyGuid(siteConfigurationModel.data?.coaches?.firstOrNull { it.coachGUID == bookingClassData.coachGUID }?.coachUsrGUID ?: "")
                }
                ?.map { apiItem -> map(apiItem) }
                ?.filter { it.isUnderHourSinceFinished }
                ?: listOf()


        val filterMyBookingsForNextWeek: List<BookingEntryData> = nextWeekSchedule.data
                ?.filter { bookingClassData ->
                    MyDataUtil.isMyGuid(siteConfigurationModel.data?.coaches?.firstOrNull { it.coachGUID == bookingClassData.coachGUID }?.coachUsrGUID ?: "")
                }
                ?.map { apiItem -> map(apiItem) }
                ?.filter { it.isUnderHourSinceFinished }
                ?: listOf()


        // Bookings get the same isUnderHourSinceFinished filter as the coached classes.
        val finalList = myBookingItems.filter { it.isUnderHourSinceFinished }.toMutableList()

        finalList.addAll(filterMyBookingsForThisWeek)

        finalList.addAll(filterMyBookingsForNextWeek)

        if (finalList.size > 1) {
            // Bookings and coached classes from both weeks are interleaved by start time, so that
            // day boundaries can be found between neighbours.
            finalList.sortBy { it.timestampUTC }
        }


        val separatorPositions = mutableListOf<Int>()


        // An empty list is returned as it is, without even a header row.
        if (finalList.size > 0) {

            if (finalList.size > 1) {
                // Walks every adjacent pair, from (0,1) to (size-2, size-1).
                for (i in 0..finalList.size - 2) {

                    val firstItemDate = LocalDate.fromDateFields(finalList[i].date)

                    val nextItemDate = LocalDate.fromDateFields(finalList[i + 1].date)

                    try {
                        // Only the day of year is compared. For days Mon, Mon, Tue, Wed this
                        // records positions 2 and 3.
                        if (firstItemDate.getDayOfYear() != nextItemDate.getDayOfYear()) {
                            separatorPositions.add(i + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            val parsedDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Insert from the back so earlier positions stay valid
            separatorPositions.reverse()
            for (position in separatorPositions) {
                // Each label comes from the entry that starts the new day. Continuing the example,
                // inserting at 3 and then at 2 gives Mon, Mon, Sep, Tue, Sep, Wed.
                finalList.add(position, BookingEntryData(BookingEntryType.SEPARATOR, separatorFormat.format(Date(finalList[position].timestampUTC * 1000))))
            }

            // The first day always gets a header, which reads "today" when the first entry falls
            // on the current calendar date.
            finalList.add(0, BookingEntryData(
                    BookingEntryType.SEPARATOR,
                    if (parsedDateFormat.format(Date()) == parsedDateFormat.format(finalList[0].date)) {
                        MZApplication.getContext().getString(R.string.today)
                    } else {
                        separatorFormat.format(finalList[0].date)
                    }))

        }

        return finalList
    }

    // True when the timestamp lies before the Monday after next
    private fun shouldAppearInSchedule(apiItemTimestampUTC: Long): Boolean {

        // Midnight today in the default time zone.
        val startOfDay = LocalDate.now().toDateTimeAtStartOfDay()

        // Joda numbers the days from Monday=1 to Sunday=7.
        val currentDayOfWeek = startOfDay.get(DateTimeFieldType.dayOfWeek())

        var daysToAdd = 1 - currentDayOfWeek
        // This finds the next Monday strictly after today. Wednesday gives 1-3=-2, then 5. Monday
        // gives 0, then 7.
        if (daysToAdd < 1) {
            daysToAdd += 7
        }

        // Adding a further week gives the Monday after next: Wednesday plus 12 days.
        val mondayAfterNext = startOfDay.withFieldAdded(DurationFieldType.days(), daysToAdd + 7)

        // The boundary is converted to seconds to match timestampUTC, and a class starting exactly
        // at that midnight already counts as outside.
        return if (apiItemTimestampUTC >= mondayAfterNext.millis / 1000)
            false
        else
            true
    }
}
