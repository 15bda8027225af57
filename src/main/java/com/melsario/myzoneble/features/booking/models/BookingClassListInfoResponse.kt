/*
 * Top-level reply, with an Error string that is empty by default beside the data object holding
 * details and bookings.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassListInfoResponse(
	@SerializedName("Error")
	val Error: String = "",
	@SerializedName("data")
	val data: BookingClassListInfoData = BookingClassListInfoData()
)
