package com.melsario.myzoneble.features.booking.mappers

import com.melsario.myzoneble.Utils.MyDataUtil
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import java.net.URLDecoder
import java.util.Date

class BookingFavouriteToEntryMapper {
    fun map(enitites: List<BookingEntityFavourite>?, siteConfigurationData: SiteConfigurationData, upcomingWeekData: List<BookingEntryData>, myBookings: BookingMyBookings): List<BookingEntryData> {
        // A null input list yields an empty list, not null.
        return enitites?.map { createBookingEntry(it, siteConfigurationData, upcomingWeekData, myBookings) } ?: ArrayList()
    }

    private fun createBookingEntry(entity: BookingEntityFavourite, siteConfigurationData: SiteConfigurationData, upcomingWeekData: List<BookingEntryData>, myBookings: BookingMyBookings): BookingEntryData {
        // Any of these lookups may miss. A missing class, room or coach becomes an empty string in
        // the entry.
        val classType = siteConfigurationData.classTypes.firstOrNull { it.classTypeGUID == entity.classGuid }
        val room = siteConfigurationData.rooms.firstOrNull { it.roomGUID == entity.roomGuid }
        val coach = siteConfigurationData.coaches.firstOrNull { it.coachGUID == entity.coachGuid }
        val isMyCoach = MyDataUtil.isMyGuid(coach?.coachUsrGUID)
        // Keeps the upcoming entries of this class, room and coach (an empty room or coach guid
        // read as the favourite's "no room" or "vc") that have no booking with the same schedGUID
        // and timestampUTC. The result is empty when myBookings.data is null.
        val myBookedClasses = myBookings.data?.let { z ->
            upcomingWeekData.filter { x ->
                x.classGUID == entity.classGuid && (x.roomGUID.takeUnless { it.isNullOrEmpty() } ?: "no room") == entity.roomGuid
                        && (x.coachGUID.takeUnless { it.isNullOrEmpty() } ?: "vc") == entity.coachGuid && z.none { y ->
                    x.scheduleGuid == y.schedGUID && x.timestampUTC == y.timestampUTC
                }
            }
        } ?: emptyList()
        // The coach match is checked first. REBOOK applies only when the coach is not mine and
        // some upcoming session of this class is left after the filter.
        val type = when {
            isMyCoach -> {
                BookingEntryType.MY_CLASS_NO_SESSION
            }
            myBookedClasses.isNotEmpty() -> {
                BookingEntryType.MY_CLASS_REBOOK
            }
            else -> {
                BookingEntryType.MY_CLASS_NO_SESSION
            }
        }
        // The leading arguments are fixed. Date() is the moment of mapping and is not taken from
        // the entity.
        return BookingEntryData(
            "",
            true,
            true,
            Date(),
            "",
            "",
            type,
            URLDecoder.decode(entity.className ?: ""),
            URLDecoder.decode(room?.roomName ?: ""),
            URLDecoder.decode(coach?.coachName ?: ""),
            coach?.coachUsrGUID ?: "",
            entity.schedGuid,
            entity.classGuid ?: "",
            room?.roomGUID ?: "",
            coach?.coachGUID ?: "",
            true
        )
    }
}
