/*
 * Request body that Gson serializes to make a booking.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

/**
 * classInstanceIdentifier is written under the key dateTime; spotCol and spotRow have no defaults,
 * so callers must pass null when there is no spot.
 */
data class MakeBookingInputModel(
    @SerializedName("token")
    val token: String,
    @SerializedName("currentUTC")
    val currentUTC: String,
    @SerializedName("schedGUID")
    val schedGUID: String,
    @SerializedName("dateTime")
    val classInstanceIdentifier: String,
    @SerializedName("spotCol")
    val spotCol: Int?,
    @SerializedName("spotRow")
    val spotRow: Int?
)
