/*
 * Builds the timetable rows to cache from the server's current-week and next-week schedules, the
 * site configuration and the user's bookings. map walks the current week and then the next week,
 * passing each class to createEntry. createEntry resolves coach and room names from the
 * configuration and picks the action type shown for the class. Every row is tagged with the token
 * that TokenHolder holds at call time; with no token, no rows are produced. The formatter fields
 * are shared by the helper methods, which reset their time zone on each call.
 */
package com.melsario.myzoneble.features.booking.room.models

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.gson_models.SiteConfigurationCoaches
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.gson_models.SiteConfigurationRooms
import org.joda.time.LocalDateTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BookingTimetableMapper {
    val inputDF: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Short time and medium date styles follow the device locale, so their text varies; for
     * example, US English gives a time such as "9:30 AM".
     */
    val outputTimeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
    val outputDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    /**
     * The fixed pattern gives the day key stored as dateUnique; for example, a class starting on 5
     * March 2021 in local time yields "2021-03-05".
     */
    val outputDateUniqueFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun map(
            siteConfigurationData: SiteConfigurationData,
            currentWeekShedule: BookingScheduleForWeekModel,
            nextWeekShedule: BookingScheduleForWeekModel,
            myBookings: List<BookingMyBookingsEntry>?,
            useBookedFromResponse: Boolean
    ): List<BookingTimetableDayEntry> {
        // Entries keep schedule order, with the current week first; classes that createEntry drops
        // leave no gap.
        val entries = ArrayList<BookingTimetableDayEntry>()
        val currentWeek = currentWeekShedule.data
        val nextWeek = nextWeekShedule.data

        currentWeek.forEach {
            (createEntry(it, siteConfigurationData, myBookings, useBookedFromResponse))
                    ?.let { entry -> entries.add(entry) }
        }
        nextWeek.forEach {
            (createEntry(it, siteConfigurationData, myBookings, useBookedFromResponse))
                    ?.let { entry -> entries.add(entry) }
        }
        return entries
    }

    /**
     * Returns null when TokenHolder has no token, so map skips every class in that case.
     */
    private fun createEntry(
            classData: BookingClassData,
            siteConfigurationData: SiteConfigurationData,
            myBookings: List<BookingMyBookingsEntry>?,
            useBookedFromResponse: Boolean
    ): BookingTimetableDayEntry? {
        val token = TokenHolder.getInstance().token
        if (token != null) {
            // A null coach GUID becomes "", so getCoach finds a coach only if one has an empty
            // GUID, and the name and user GUID otherwise fall back to "". The stored "" still maps
            // to "vc" in BookingTimetableEntriesMapper.
            val coachGuid = classData.coachGUID ?: ""
            val coach = getCoach(coachGuid, siteConfigurationData)
            val coachName = coach?.coachName ?: ""
            val coachUsrGuid = coach?.coachUsrGUID ?: ""

            // A missing or unknown room GUID gives an empty room name.
            val rostation = classData.roomGUID ?: ""
            val rostation_name = getRoomName(rostation,  siteConfigurationData.rooms)

            val startTime = getStartTime(classData.timestampUTC)
            val date = getDate(classData.timestampUTC)
            val dateUnique = getDateUnique(classData.timestampUTC)
            val className = classData.className
            val liveBoardId = classData.liveBoardId
            val liveBoardEnabled = classData.liveBoardEnabled
            var endTime = try {
                outputTimeFormat.format(LocalDateTime.fromDateFields(Date(classData.timestampUTC * 1000L)).plusMinutes(classData.durationMins).toDate())
            } catch (e: Exception) {
                ""
            }
            // Null class-type and room GUIDs are stored as empty strings, so the entity's nullable
            // roomGuid is never null for these rows.
            val classTypeGuid = classData.classTypeGUID ?:""
            val roomGuid = classData.roomGUID ?:""
            // The coach running the class sees the attendee list instead of booking actions
            val type = if (Profile.getInstance().get() != null && Profile.getInstance().get().guid.equals(coachUsrGuid)) BookingEntryType.LIST
            else if (classData.onWaitingList == true) BookingEntryType.TIMETABLE_REMOVE_FROM_WL
            else if (classData.cancelled == true) BookingEntryType.CANCELLED
            // The server's booked flag counts only when useBookedFromResponse is true, but a
            // matching myBookings entry always counts. A booked class shows the cancel action
            // even when it has no places left.
            else if ((classData.booked == true && useBookedFromResponse) || isBooked(classData, myBookings)) BookingEntryType.TIMETABLE_CANCEL
            else if (classData.capacity - classData.bookings > 0) {
                // This is reached only after the coach, waiting-list, cancelled and booked checks
                // fail, so a cancelled class shows as CANCELLED even when it is also booked. The
                // places left must be positive: capacity 20 with 19 bookings gives 1 and is
                // bookable, while 20 with 20 gives 0 and falls to TIMETABLE_FULL.
                BookingEntryType.TIMETABLE_BOOK
            } else BookingEntryType.TIMETABLE_FULL

            // separatorTitle is "", so BookingTimetableEntriesMapper treats the row as a class;
            // isFavourite is always false here, because that mapper computes the favourite flag
            // from the favourites list. placesLeft is negative when bookings exceed capacity.
            return BookingTimetableDayEntry(
                    id = null,
                    token = token,
                    hasFavButton = true,
                    separatorTitle = "",
                    isFavourite = false,
                    instanceIdentifier = classData.instanceIdentifier,
                    timestampUTC = classData.timestampUTC,
                    entryType = type.typeId,
                    className = className,
                    hasDateAndTime = true,
                    roomName = rostation_name,
                    coacName = coachName,
                    coachUsrGuid = coachUsrGuid,
                    coachGuid = coachGuid,
                    cutOffHours = classData.cutOffHours,
                    durationMins = classData.durationMins,
                    dateUnique = dateUnique,
                    cost = classData.cost,
                    leadDays = classData.leadDays,
                    cancelCutOffHours = classData.cancelCutOffHours,
                    liveBoardEnabled = liveBoardEnabled,
                    liveBoardId = liveBoardId,
                    cancelled = classData.cancelled,
                    classGuid = classTypeGuid,
                    roomGuid = roomGuid,
                    placesLeft = classData.capacity - classData.bookings,
                    scheduleGuid = classData.schedGUID,
                    bookings = classData.bookings,
                    vimeoImageUrl = classData.vimeoImageUrl
            )
        }
        return null
    }

    /**
     * A linear scan: a class counts as booked when some entry has the same schedule GUID and the
     * same timestamp, so a booking for the same schedule in another week does not match.
     */
    private fun isBooked(data: BookingClassData, myBook: List<BookingMyBookingsEntry>?): Boolean {
        if (myBook == null || myBook.isEmpty()) { return false }
        (0 until myBook.size).forEach {
            myBook[it]?.let {book ->
                if (book.schedGUID == data.schedGUID && book.timestampUTC == data.timestampUTC)
                    return true
            }
        }
        return false
    }

    /**
     * Each formatting helper sets its shared formatter to the device's default zone before
     * formatting, so a zone change between calls takes effect; seconds are scaled by 1000 to
     * milliseconds.
     */
    internal fun getDate(timestampUTC: Long): String {
        val outputDate = Date(timestampUTC * 1000L)
        outputDateFormat.timeZone = TimeZone.getDefault()
        return outputDateFormat.format(outputDate)
    }

    internal fun getDateUnique(timestampUTC: Long): String {
        val outputDate = Date(timestampUTC * 1000L)
        outputDateUniqueFormat.timeZone = TimeZone.getDefault()
        return outputDateUniqueFormat.format(outputDate)
    }

    internal fun getStartTime(timestampUTC: Long): String {
        val outputDate = Date(timestampUTC * 1000L)
        outputTimeFormat.timeZone = TimeZone.getDefault()
        return outputTimeFormat.format(outputDate)
    }

    /**
     * Returns the first coach whose GUID equals the given one, or null; with duplicate GUIDs, the
     * earliest in the list wins.
     */
    internal fun getCoach(coachGUID: String, siteConfigurationData: SiteConfigurationData): SiteConfigurationCoaches? {
        return siteConfigurationData.coaches.firstOrNull { it.coachGUID.equals(coachGUID) }
    }

    /**
     * An unknown GUID gives an empty name rather than null, so the entity's non-null roomName is
     * always satisfied.
     */
    internal fun getRoomName(roomGuid: String, rooms: List<SiteConfigurationRooms>): String {
        val room = rooms.firstOrNull { it.roomGUID == roomGuid }
        return room?.roomName ?: ""
    }
}
