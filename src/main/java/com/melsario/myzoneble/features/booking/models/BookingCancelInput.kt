/*
 * Gson-serialized request body with a token, the current UTC time string and the booking GUID to
 * cancel.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingCancelInput (

	@SerializedName("token") val token : String,
	@SerializedName("currentUTC") val currentUTC : String,
	@SerializedName("bookingGUID") val bookingGUID : String
)
