/*
 * Gson wrapper whose data key holds a single BookingResponseObject.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingResponse(
    @SerializedName("data")
    val data: BookingResponseObject
)
