package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.bookcurrentclass.BookedClassData
import com.melsario.myzoneble.features.bookcurrentclass.BookingClassData
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.data.LiveClass

/**
 * Live class cache for storing booked classes in local database.
 *
 * Responsibilities:
 * - Convert booking data to [LiveClass] entity
 * - Insert booked classes into LiveBoard database
 *
 * @property liveBoardDatabase Database for LiveBoard class storage
 */
class LiveClassCache(private val liveBoardDatabase: LiveBoardDatabase) : ILiveClassCache {

    /**
     * Inserts booked class into LiveBoard database.
     *
     * Process:
     * - Retrieves authentication token from TokenHolder; does nothing without one
     * - Constructs LiveClass entity with booking and class data
     * - Converts duration from minutes to milliseconds and timestamp to milliseconds
     * - Concatenates links with comma separator
     * - Inserts entity into the database
     *
     * @param bookingClass Complete class information
     * @param bookedClassData Booking data needed for database storage
     */
    override fun insert(bookingClass: BookingClassData, bookedClassData: BookedClassData) {
        // Without a token the call returns without writing anything, so a class booked while no
        // token is held is never cached locally.
        TokenHolder.getInstance().token?.let {
            val liveClass = with(bookingClass) {
                // Arguments are positional and must follow the LiveClass constructor order.
                // Durations go from minutes to ms (45 min → 2_700_000) and timestamps from seconds
                // to ms (1_000 s → 1_000_000). Links are stored as one comma-joined string.
                LiveClass(
                    bookedClassData.liveBoardId,
                    it,
                    bookedClassData.bookingGuid,
                    className,
                    duration * 60_000L,
                    timestamp * 1_000L,
                    links.joinToString(","),
                    vimeoUrl
                )
            }
            // Insertion happens only inside the token block, after the entity is fully built.
            liveBoardDatabase.liveBoardDao().insert(liveClass)
        }
    }
}
