/*
 * Holds a week's BookingClassData list and an error string, read by Gson from the keys data and
 * Error.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingScheduleForWeekModel(
    @SerializedName("data")
    val data: List<BookingClassData> = ArrayList(),
    @SerializedName("Error")
    val error: String = ""
)
