/*
 * Gson model for one booked class instance, mapping each JSON key to a field and adding a helper
 * that turns the UTC timestamp into a local date-time string for display.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The field names differ from some JSON keys: dateTime is held in instanceIdentifier, dateTimeUTC
 * in timestampUTC and svThumb in vimeoImageUrl. leadDays and liveBoardId default to -1, not 0.
 */
data class BookingMyBookingsEntry(
    @SerializedName("className")
    val className: String = "",

    @SerializedName("dateTime")
    val instanceIdentifier: String = "",

    @SerializedName("dateTimeUTC")
    val timestampUTC: Long = 0L,

    @SerializedName("durationMins")
    val durationMins: Int = 0,

    @SerializedName("bookingGUID")
    val bookingGUID: String = "",

    @SerializedName("schedGUID")
    val schedGUID: String = "",

    @SerializedName("onWaitingList")
    var onWaitingList: Boolean = false,

    @SerializedName("roomGUID")
    val roomGUID: String? = null,

    @SerializedName("coachGUID")
    val coachGUID: String? = null,

    @SerializedName("classTypeGUID")
    val classTypeGUID: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("cost")
    val cost: Double = 0.00,

    @SerializedName("cancelled")
    val cancelled: Boolean = false,

    @SerializedName("roomMap")
    val roomMap: List<List<BookingSpot>>? = null,

    @SerializedName("spotTypeGUID")
    val spotTypeGUID: String? = null,

    @SerializedName("cutOffHours")
    val cutOffHours: Int = 0,

    @SerializedName("leadDays")
    val leadDays: Int = -1,

    @SerializedName("liveBoardId")
    var liveBoardId: Int = -1,

    @SerializedName("svThumb")
    var vimeoImageUrl: String? = null
) {
    // timestampUTC is in seconds; formatted in the device's local time zone
    fun getDateTimeMin(): String {
        // The pattern gives minute precision on a 24-hour clock. SimpleDateFormat is not
        // thread-safe, so building a new one on each call avoids sharing it.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        df.timeZone = TimeZone.getDefault()
        // Multiplying by 1000 turns seconds into the milliseconds Date expects; with the default
        // timestampUTC of 0 this formats the epoch in local time.
        return df.format(Date(timestampUTC * 1000))
    }
}
