/*
 * Stores a class together with its booking response; the repository inserts only after a
 * successful booking.
 */
package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.features.bookcurrentclass.BookedClassData
import com.melsario.myzoneble.features.bookcurrentclass.BookingClassData

interface ILiveClassCache {
    fun insert(bookingClassData: BookingClassData, bookedClassData: BookedClassData)
}
