/*
 * Gson-mapped cancel response holding one integer read from the data field.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingCancelResponse (

	@SerializedName("data") val data : Int
)
