/*
 * Defines what a view can do with the current class: observe visibility, the chosen class and
 * errors; trigger a fetch; book the class; update its favorite flag; and look up dialog data,
 * which may return null or throw UnsupportedEncodingException.
 */
package com.melsario.myzoneble.features.bookcurrentclass.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.bookcurrentclass.BookingClass
import com.melsario.myzoneble.features.bookcurrentclass.repository.InfoDialogData

import java.io.UnsupportedEncodingException

interface IBookCurrentClassViewModel {
    fun getDisplayLiveData(): LiveData<Boolean>

    fun getCurrentClassLiveData(): LiveData<BookingClass>

    fun getErrorLiveData(): LiveData<String>

    fun getCurrentClass()

    fun makeBooking(currentClass: BookingClass)

    fun updateFavorite(currentClass: BookingClass)

    @Throws(UnsupportedEncodingException::class)
    fun getInfoDialogData(schedGuid: String, dateTime: String): InfoDialogData?
}
