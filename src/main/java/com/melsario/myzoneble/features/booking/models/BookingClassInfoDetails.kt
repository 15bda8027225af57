/*
 * Holds the details of one scheduled class as Gson reads them from JSON, each property filled from
 * the key in its SerializedName annotation; BookingClassListInfoData nests it under the details
 * key.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

/**
 * Keys and names differ here: dateTime fills instanceIdentifier and dateTimeUTC fills
 * timestampUTC, while roomMap is a list of lists of spots.
 */
data class BookingClassInfoDetails(
	@SerializedName("className")
	val className: String = "",
	@SerializedName("durationMins")
	val durationMins: Int = 0,
	@SerializedName("schedGUID")
	val schedGUID: String = "",
	@SerializedName("dateTime")
	val instanceIdentifier: String = "",
	@SerializedName("dateTimeUTC")
	val timestampUTC: Long = 0,
	@SerializedName("cancelled")
	val cancelled: Boolean = false,
	@SerializedName("bookings")
	val bookings: Int = 0,
	@SerializedName("waitingListLength")
	val waitingListLength: Int = 0,
	@SerializedName("spotTypeGUID")
	val spotTypeGUID: String? = null,
	@SerializedName("waitingList")
	val waitingList: Boolean = true,
	@SerializedName("classTypeGUID")
	val classTypeGUID: String? = null,
	@SerializedName("roomGUID")
	val roomGUID: String? = null,
	@SerializedName("coachGUID")
	val coachGUID: String? = null,
	@SerializedName("info")
	val info: String? = null,
	@SerializedName("roomMap")
	val roomMap: List<List<BookingClassInfoSpot>>? = ArrayList()
)
