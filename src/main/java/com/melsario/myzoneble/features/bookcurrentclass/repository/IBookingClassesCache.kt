/*
 * Contract for storing fetched class data, looking it up by schedGuid and dateTime, and keeping
 * per-token favourite flags.
 */
package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.features.bookcurrentclass.BookingClassData

interface IBookingClassesCache {
    fun addClasses(nextClasses: List<BookingClassData>)
    fun getClass(schedGuid: String, dateTime: String): BookingClassData?
    fun addFavorite(token: String, schedGuid: String, dateTime: String)
    fun removeFavorite(token: String, schedGuid: String)
    fun isFavorite(token: String, schedGuid: String): Boolean
}
