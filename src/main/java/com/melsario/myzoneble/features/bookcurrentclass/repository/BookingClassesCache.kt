/*
 * Keeps the latest class list in memory and turns its entries into favourite records saved through
 * the DAO, keyed by token and schedule guid. Each addClasses call replaces the whole list, and
 * getClass searches it, so addFavorite saves nothing unless that class came in the most recent
 * list. Favourite checks load every record for the token and match on schedGuid.
 */
package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.features.bookcurrentclass.BookingClassData
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import java.net.URLDecoder

class BookingClassesCache(private val bookingFavoritesDao: BookingFavouritesDao): IBookingClassesCache {


    /**
     * Starts empty, so getClass returns null until addClasses runs.
     */
    private var cachedClasses = listOf<BookingClassData>()

    override fun addClasses(classes: List<BookingClassData>) {
        this.cachedClasses = classes
    }

    /**
     * Needs both fields to match; with duplicates, the first one in the list wins.
     */
    override fun getClass(schedGuid: String, dateTime: String) = cachedClasses.firstOrNull{it.schedGuid == schedGuid && it.dateTime == dateTime}

    override fun removeFavorite(token: String, schedGuid: String) {
        // Deletes the favourite with this `schedGuid` for the token; nothing happens when none
        // matches.
        val classToDelete = bookingFavoritesDao.getAllByToken(token)?.firstOrNull{it.schedGuid == schedGuid}
        if (classToDelete != null)
            bookingFavoritesDao.delete(classToDelete)
    }

    override fun addFavorite(token: String, schedGuid: String, dateTime: String) {
        val data = getClass(schedGuid, dateTime)

        if (data != null)
            // A null result from the DAO counts as no favourites, so the insert goes ahead.
            // Duplicates are checked by schedGuid only, not by dateTime.
            if (bookingFavoritesDao.getAllByToken(token)?.any{it.schedGuid == data.schedGuid} != true) {
                // The class name is URL-decoded before it is stored, and a null coachGuid is
                // stored as an empty string.
                bookingFavoritesDao.insert(
                    BookingEntityFavourite(className = URLDecoder.decode(data.className), roomGuid = data.roomGuid,
                        coachGuid = data.coachGuid ?: "", token = token, schedGuid = data.schedGuid
                    )
                )
            }
    }

    /**
     * A null list from the DAO gives false.
     */
    override fun isFavorite(token: String, schedGuid: String) = bookingFavoritesDao.getAllByToken(token)?.any{ it.schedGuid == schedGuid } == true

}
