/*
 * Gson model of a shared booking: schedule GUID, instance and a UTC time read as a nullable Int.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import com.google.gson.annotations.SerializedName

data class BookingShareChatMessage(
        @SerializedName("schedGUID")
        val schedGUID: String?,
        @SerializedName("instance")
        val instance: String?,
        @SerializedName("dateTimeUTC")
        val dateTimeUTC: Int?
)
