/*
 * Subclass of LoggableLiveData with Calendar2SelectedDate as its type argument and no members of
 * its own.
 */
package com.melsario.myzoneble.features.calendar.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class Calendar2SelectedDateLiveData : LoggableLiveData<Calendar2SelectedDate>()
