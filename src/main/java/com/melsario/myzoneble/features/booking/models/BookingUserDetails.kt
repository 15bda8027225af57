/*
 * Gson model of a booking user's names, usrGUID and createdTimeUTC, which is kept as a String.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

/**
 * String fields default to empty, while spotCol and spotRow are nullable Ints, so a user with no
 * spot reads as null rather than zero.
 */
data class BookingUserDetails(
    @SerializedName("firstname")
    val firstname: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("usrGUID")
    val usrGUID: String = "",
    @SerializedName("createdTimeUTC")
    val createdTimeUTC: String = "",
    @SerializedName("spotCol")
    val spotCol: Int? = null,
    @SerializedName("spotRow")
    val spotRow: Int? = null
)
