/*
 * One entry of roomMap's nested lists, made of a numeric label and whether that spot is booked.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassInfoSpot(
        @SerializedName("label")
        val label: Int = 0,
        @SerializedName("booked")
        val booked: Boolean = false
)
