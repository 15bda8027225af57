/*
 * Gson wrapper whose "data" key holds the class details object.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassInfo(
    @SerializedName("data")
    val data: BookingClassDetails
)
