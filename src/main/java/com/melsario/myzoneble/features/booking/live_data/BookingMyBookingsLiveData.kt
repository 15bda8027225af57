/*
 * Observable holder for a BookingMyBookings value; it stays empty until one is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.models.BookingMyBookings

class BookingMyBookingsLiveData: MutableLiveData<BookingMyBookings>()
