/*
 * Wraps the JSON data array as a list of BookingClassData entries.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassInstanceInfo(
	@SerializedName("data")
	val data: List<BookingClassData>
)
