/*
 * Observable holder for one class list response; it has no value until one is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse

class BookingCoachListLiveData: MutableLiveData<BookingClassListInfoResponse>()
