/*
 * Turns one cached timetable row into the list-adapter model. A row with a non-empty separator
 * title becomes a separator item. Any other row becomes a class item, with its names URL-decoded
 * for display and its favourite flag worked out by matching against the given favourites.
 */
package com.melsario.myzoneble.features.booking.room.models

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import java.net.URLDecoder

class BookingTimetableEntriesMapper {

    fun map(dayEntry: BookingTimetableDayEntry, favourites: List<BookingEntityFavourite>): BookingEntryData {
        if (dayEntry.separatorTitle.isNullOrEmpty().not()) {
            return BookingEntryData(BookingEntryType.SEPARATOR, dayEntry.separatorTitle)

        } else {
            // Null or empty coach and room GUIDs are compared as "vc" and "no room", so a class
            // without a coach or room matches only a favourite that holds those exact strings.
            val cuach = if (dayEntry.coachGuid.isNullOrEmpty()) "vc" else dayEntry.coachGuid
            val roomu = if (dayEntry.roomGuid.isNullOrEmpty()) "no room" else dayEntry.roomGuid
            val fav = favourites.firstOrNull {
                // The class name is decoded before the comparison, so a favourite must hold the
                // decoded name; URLDecoder.decode without a charset uses the platform default and
                // turns "+" into a space.
                it.className == URLDecoder.decode(dayEntry.className)
                        && it.roomGuid == roomu && it.coachGuid == cuach
            } != null
            return BookingEntryData("",
                    dayEntry.hasFavButton,
                    fav,
                    null,
                    dayEntry.startTime,
                    dayEntry.endTime,
                    BookingEntryType.getByTypeId(dayEntry.entryType),
                    URLDecoder.decode(dayEntry.className),
                    URLDecoder.decode(dayEntry.roomName),
                    URLDecoder.decode(dayEntry.coacName),
                    dayEntry.coachUsrGuid,
                    dayEntry.hasDateAndTime,
                    dayEntry.dateUnique,
                    dayEntry.placesLeft,
                    dayEntry.scheduleGuid,
                    dayEntry.instanceIdentifier,
                    dayEntry.timestampUTC,
                    dayEntry.classGuid,
                    dayEntry.roomGuid,
                    dayEntry.coachGuid,
                    true,
                    dayEntry.durationMins,
                    dayEntry.cutOffHours,
                    dayEntry.cost,
                    dayEntry.leadDays,
                    dayEntry.liveBoardEnabled,
                    dayEntry.liveBoardId,
                    dayEntry.cancelled,
                    dayEntry.bookings,
                    dayEntry.vimeoImageUrl
            )
        }
    }
}
