/*
 * Contract for fetching, booking and favouriting classes and for building info dialog data;
 * makeBooking signals only completion or error.
 */
package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.features.bookcurrentclass.BookingClass
import io.reactivex.Completable
import io.reactivex.Single
import java.io.UnsupportedEncodingException

interface IBookingClassesRepository {
    fun getClasses(token: String, userGuid: String): Single<List<BookingClass>>
    fun makeBooking(token: String, userGuid: String, schedGuid: String, dateTime: String): Completable
    fun updateFavorite(token: String, schedGuid: String, dateTime: String, favorite: Boolean)
    fun activeClass(): Boolean
    /**
     * Declares the checked exception for Java callers, since URL decoding with a named charset can
     * raise it.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getInfoDialogData(schedGuid: String, dateTime: String): InfoDialogData?
}
