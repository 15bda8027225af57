/*
 * Holds the selected class data; it has no value until one is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.models.BookingClassData

class BookingSelectedClassLiveData: MutableLiveData<BookingClassData>()
