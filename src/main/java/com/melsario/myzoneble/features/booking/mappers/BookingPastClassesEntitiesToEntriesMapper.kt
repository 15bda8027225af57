/*
 * Turns stored past-class records into booking list entries. For each record, map calls
 * createBookingEntry. That method resolves the class type, room and coach from the site
 * configuration by GUID. It then checks this week's timetable against the user's bookings for an
 * unbooked matching session and checks the favourites list. Finally it picks an entry type and
 * fills a BookingEntryData.
 */
package com.melsario.myzoneble.features.booking.mappers

import com.melsario.myzoneble.Utils.MyDataUtil
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingScheduleDatePair
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import java.net.URLDecoder
import java.util.Date

class BookingPastClassesEntitiesToEntriesMapper {

    /**
     * A null entity list yields an empty list; otherwise the output has one entry per entity, in
     * input order.
     */
    fun map(
        enitites: List<BookingEntityPastClass>?,
        siteConfigurationData: SiteConfigurationData,
        upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
        myBookings: BookingMyBookings,
        favs: List<BookingEntityFavourite>
    ): List<BookingEntryData> = enitites?.map {
        createBookingEntry(
            it,
            siteConfigurationData,
            upcomingWeekTimetableLiveData,
            myBookings,
            favs
        )
    } ?: arrayListOf()

    private fun createBookingEntry(
        bepc: BookingEntityPastClass,
        siteConfigurationData: SiteConfigurationData,
        upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
        myBookings: BookingMyBookings,
        favs: List<BookingEntityFavourite>
    ): BookingEntryData {
        // Each lookup takes the first configuration item whose GUID matches the record, or null
        // when none does; a null lookup later turns its name and GUID into empty strings.
        val classType = siteConfigurationData.classTypes.firstOrNull { it.classTypeGUID == bepc.classGuid }
        val room = siteConfigurationData.rooms.firstOrNull { it.roomGUID == bepc.roomGuid }
        val coach = siteConfigurationData.coaches.firstOrNull { it.coachGUID == bepc.coachGuid }
        // True only when MyDataUtil.isMyGuid accepts the coach's user GUID, which is null when no
        // coach matched.
        val isSubbed = MyDataUtil.isMyGuid(coach?.coachUsrGUID)
        val dates = arrayListOf<BookingScheduleDatePair>()
        upcomingWeekTimetableLiveData.value.apply {
            this?.let {
                dates.addAll(
                    this.map {
                        it?.filter { it.classGUID == classType?.classTypeGUID && it.roomGUID == (room?.roomGUID
                            ?: "") && it.coachGUID == (coach?.coachGUID ?: "") }?.map {
                            BookingScheduleDatePair(
                                it.scheduleGuid,
                                it.timestampUTC
                            )
                        } ?: emptyList()
                    }.flatten()
                )
            }
        }
        // sessions of this class, room and coach this week that are not booked yet
        val sessions = upcomingWeekTimetableLiveData.value?.flatten()
            ?.filter { it.classGUID == bepc.classGuid && it.roomGUID == bepc.roomGuid && it.coachGUID == bepc.coachGuid }
            ?.filter {
                // Drops sessions already in myBookings with the same schedule GUID and timestamp.
                // When myBookings.data is null, the elvis gives true and the negation drops every
                // session, so missing bookings data leads to MY_CLASS_NO_SESSION unless subbed.
                !(myBookings.data?.any { mybookingEntry ->
                    it.scheduleGuid == mybookingEntry.schedGUID && it.timestampUTC == mybookingEntry.timestampUTC
                } ?: true)
            }
            ?: emptyList()
        var isFavourite = false
        // Marks the entry favourite when any favourite has the same class, room and coach GUIDs as
        // the record; the loop stops at the first such match.
        for (favourite in favs) {
            val isFavClass = favourite.classGuid == bepc.classGuid
            val isFavRoom = favourite.roomGuid == bepc.roomGuid
            val isFavCoach = favourite.coachGuid == bepc.coachGuid
            if (isFavClass && isFavRoom && isFavCoach) {
                favourite.schedGuid == bepc.schedGuid
                isFavourite = true
                break
            }
        }
        // Precedence: isSubbed gives LIST first. Otherwise any unbooked session of this class this week gives
        // MY_CLASS_REBOOK, else MY_CLASS_NO_SESSION.
        val entityType =
            if (isSubbed) BookingEntryType.LIST else if (sessions.isNotEmpty()) BookingEntryType.MY_CLASS_REBOOK else BookingEntryType.MY_CLASS_NO_SESSION

        // The class name falls back to the first unbooked session's className when no class type
        // matched; names are URL-decoded, so a '+' becomes a space.
        return BookingEntryData(
            "",
            true,
            isFavourite,
            Date(),
            "",
            "",
            entityType,
            URLDecoder.decode(classType?.classTypeName ?: sessions.firstOrNull()?.className ?: ""),
            URLDecoder.decode(room?.roomName ?: ""),
            URLDecoder.decode(coach?.coachName ?: ""),
            coach?.coachUsrGUID ?: "",
            bepc.schedGuid,
            classType?.classTypeGUID ?: "",
            room?.roomGUID ?: "",
            coach?.coachGUID ?: "",
            false
        )
    }

}
