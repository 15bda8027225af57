/*
 * Gson wrapper holding a class's details under the "details" key.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassDetails(
    @SerializedName("details")
    val details: BookingClassData
)
