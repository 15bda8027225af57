/*
 * Builds the display model for one selected class from the class record, the site configuration
 * and the user's own bookings. Coach and room are found by GUID in the site configuration. Start
 * and end times come from the class's UTC timestamp in seconds and its duration. The user's
 * matching booking, when there is one, supplies both the duration and the waiting-list flag. The
 * room map is a list of lists that gets a coach cell added when the instructor sits outside it,
 * and it is then flattened into spot data. Missing inputs fall back to empty strings, zeros or
 * empty lists.
 */
package com.melsario.myzoneble.features.booking.models

import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotType
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDateTime

/**
 * Holds no state, so one instance can map any number of classes.
 */
class BookingClassData2SelectedClassDisplayMapper {

    fun map(
        input: BookingClassData?,
        siteConfigurationData: SiteConfigurationData?,
        myBookings: BookingMyBookings?
    ): SelectedClassDisplayModel {
        val coaches = siteConfigurationData?.coaches
        // The coach is matched by GUID; with no match, the trainer name and image fields become
        // empty strings.
        val coach = coaches?.firstOrNull { it.coachGUID == input?.coachGUID }
        val trainer = coach?.coachName ?: ""
        // Coach names arrive URL-encoded; the one-argument decode uses the platform default
        // charset and turns plus signs into spaces.
        val trainerName = URLDecoder.decode(trainer)
        val instructorImageUrl = coach?.coachUsrGUID ?: ""

        val rooms = siteConfigurationData?.rooms
        val room = rooms?.firstOrNull { it.roomGUID == (input?.roomGUID ?: "") }
        val studioName = room?.roomName
        val className = input?.className ?: ""
        // For example, capacity 20 with 15 bookings gives 5; a missing count is taken as 0.
        val numberOfAvailableSpots = (input?.capacity ?: 0) - (input?.bookings ?: 0)
        val cost = input?.cost ?: 0.0
        // A missing waiting-list flag allows standby booking.
        val canBookStandBy = input?.waitingList ?: true

        var classMinutes: Int
        var startTimeValue = 0L
        var endTimeValue = 0L
        var startTimeAsString: String
        try {
            classMinutes = input?.durationMins ?: 0
            SimpleDateFormat("yyyy-MM-dd hh:mm")
            val dateFormat = DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT,
                Locale.getDefault()
            )
            val timestampUTCSeconds = input?.timestampUTC ?: 0L
            // The timestamp is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 milliseconds
            // since the epoch.
            val timestampUTC = Date(timestampUTCSeconds * 1000L)
            startTimeValue = timestampUTC.time

            val myBookingData = myBookings?.data
            val endTime: Date

            // The duration is the class's own; the user's own booking with the same schedGUID and
            // timestamp, when there is one, gives it instead.
            if (myBookingData != null) {
                val myBooking = myBookingData.firstOrNull {
                    it.schedGUID == input?.schedGUID && it.timestampUTC == input?.timestampUTC
                }
                if (myBooking != null) {
                    classMinutes = myBooking.durationMins
                }
            }

            // The end is the start plus the chosen minutes, done in Joda local time; for example,
            // a 45-minute class starting at 18:00 ends at 18:45.
            endTime = LocalDateTime.fromDateFields(timestampUTC).plusMinutes(classMinutes).toDate()
            endTimeValue = endTime.time
            startTimeAsString = dateFormat.format(timestampUTC)
        } catch (exception: Exception) {
            startTimeAsString = ""
            exception.printStackTrace()
        }

        val classInfoText = input?.info ?: ""
        val classInfo = URLDecoder.decode(classInfoText)
        // True only when the user's booking with the same schedGUID and timestamp says so; with no
        // match it is false.
        val onAWaitingList = myBookings?.data?.firstOrNull {
            it.schedGUID == input?.schedGUID && it.timestampUTC == input?.timestampUTC
        }?.onWaitingList == true

        val instructorPosition = BookingInstructorPosition(4, -1)
        val roomMap = input?.roomMap

        var roomGridRowSize = 0
        var roomGridColumnSize = 0
        val spotsData = mutableListOf<SpotData>()
        var currentRoomSize = 0

        if (roomMap != null) {
            // Copied so that cells and inner lists can be added without changing the class record.
            val mutableRoomGrid = roomMap.toMutableList()
            //room point of view. The instructor position is out of the grid
            val instructorPosition = input?.instructorPosition
            if (instructorPosition != null) {
                currentRoomSize = mutableRoomGrid.size

                val rowOfTheTrainerFinal = instructorPosition.row
                val columnOfTheTrainerFinal = instructorPosition.col

                // A negative row is clamped to 0, so the factory marks cell 0 of a new inner list
                // as the coach.
                val rowOfTheTrainer = if (rowOfTheTrainerFinal >= 0) {
                    rowOfTheTrainerFinal
                } else 0

                val columnOfTheTrainer = columnOfTheTrainerFinal
                val factory: (index: Int) -> BookingSpot = { index ->
                    BookingSpot(index == rowOfTheTrainer, 0, false, null, true)
                }
                when {
                    // The row is compared with the inner list length; when it falls outside, every
                    // inner list gets one new cell at the front or end, and the coach cell is the
                    // one whose outer index equals the coach column.
                    rowOfTheTrainerFinal < 0 -> {
                        addRowAtTheTop(mutableRoomGrid, columnOfTheTrainer)
                        // The inner lists each grew by one, so any new outer entry must be that
                        // much longer.
                        currentRoomSize++
                    }
                    rowOfTheTrainerFinal >= mutableRoomGrid[0].size -> {
                        addRowAtTheBottom(mutableRoomGrid, columnOfTheTrainer)
                        currentRoomSize++
                    }
                }

                //we are assuming that room always have a square form
                if (columnOfTheTrainerFinal < 0) {
                    // Example: in a 4x4 map with the coach at row -1 and column -1, every inner
                    // list first gets a front cell (none is the coach, since no index is -1) and
                    // the size becomes 5; then a new 5-cell list goes at the front, with the coach
                    // in cell 0.
                    addColumnToTheLeft(mutableRoomGrid, currentRoomSize, factory)
                } else if (columnOfTheTrainerFinal >= mutableRoomGrid.size) {
                    addColumnToTheRight(mutableRoomGrid, currentRoomSize, factory)
                }
            }

            // The outer list size is reported as the row count, and the first inner list's length
            // as the column count.
            roomGridRowSize = mutableRoomGrid.size
            val mutableList = mutableRoomGrid[0]
            roomGridColumnSize = mutableList.size

            (0 until roomGridColumnSize).forEach { column ->
                (0 until roomGridRowSize).forEach { row ->
                    try {
                        // Spots are emitted column by column, with the outer index read as the
                        // row.
                        val spot = mutableRoomGrid[row][column]
                        spotsData.add(convertSpots(spot))
                    } catch (e: Exception) {
                        // cells missing from shorter rows are skipped
                    }
                }
            }
        }

        // Zero when the class gives no cancellation cutoff.
        val cancellationCutoffTime = input?.cancelCutOffHours ?: 0
        val vimeoUrl = input?.vimeoUrl
        val links = input?.links ?: listOf()
        val isExternal = input?.isExternal ?: false

        return SelectedClassDisplayModel(
            cost,
            instructorImageUrl,
            trainerName,
            className,
            numberOfAvailableSpots,
            classInfo,
            startTimeAsString,
            onAWaitingList,
            canBookStandBy,
            roomGridRowSize,
            studioName,
            startTimeValue,
            endTimeValue,
            spotsData,
            cancellationCutoffTime,
            links,
            isExternal,
            vimeoUrl,
            input?.vimeoImageUrl
        )
    }

    /**
     * Puts one new cell at the front of every inner list; the first constructor argument flags the
     * cell at the outer index equal to row.
     */
    private fun addRowAtTheTop(
        roomGrid: MutableList<List<BookingSpot>>,
        row: Int
    ) {
        val size = roomGrid.size
        (0 until size).forEach { index ->
            val mutableList: MutableList<BookingSpot> = roomGrid[index].toMutableList()
            mutableList.add(
                0, BookingSpot(index == row, 0, false, null, true)
            )
            roomGrid[index] = mutableList
        }
    }
    /**
     * Works like addRowAtTheTop but appends each cell at the end.
     */
    private fun addRowAtTheBottom(
        roomGrid: MutableList<List<BookingSpot>>,
        row: Int
    ) {
        val size = roomGrid.size
        (0 until size).forEach { index ->
            val mutableList = roomGrid[index].toMutableList()
            mutableList.add(
                BookingSpot(index == row, 0, false, null, true)
            )
            roomGrid[index] = mutableList
        }
    }

    /**
     * Appends a new inner list of currentRoomSize cells made by the factory.
     */
    private fun addColumnToTheRight(
        roomGrid: MutableList<List<BookingSpot>>,
        currentRoomSize: Int,
        factory: (index: Int) -> BookingSpot
    ) {
        val row = mutableListOf<BookingSpot>()
        var rightColumnSize = currentRoomSize
        (0 until rightColumnSize).forEach { index ->
            row.add(factory(index))
        }
        roomGrid.add(row)
    }
    /**
     * Inserts the factory-built inner list at the front, shifting existing outer indexes up by
     * one.
     */
    private fun addColumnToTheLeft(
        roomGrid: MutableList<List<BookingSpot>>,
        currentRoomSize: Int,
        factory: (index: Int) -> BookingSpot
    ) {
        val row = mutableListOf<BookingSpot>()
        var rightColumnSize = currentRoomSize
        (0 until rightColumnSize).forEach { index ->
            row.add(factory(index))
        }
        roomGrid.add(0, row)
    }

    /**
     * Order matters: the coach check comes before empty, and the user's own spot before booked, so
     * a spot that is booked and yours shows as yours; a null spot is gone, and labels default to
     * 0.
     */
    private fun convertSpots(spot: BookingSpot?): SpotData {
        val spotType = when {
            spot == null -> SpotType.GONE
            spot.coach -> SpotType.COACH
            spot.empty -> SpotType.GONE
            spot.me == true -> SpotType.YOURS
            spot.booked == true -> SpotType.TAKEN
            else -> SpotType.AVAILABLE
        }
        val label = spot?.label ?: 0
        return SpotData(spotType, label)
    }
}
