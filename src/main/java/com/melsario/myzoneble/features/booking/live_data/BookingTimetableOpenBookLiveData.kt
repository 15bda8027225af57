/*
 * Observable Boolean holder with no starting value, so it reads null until first set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingTimetableOpenBookLiveData : MutableLiveData<Boolean>()
