/*
 * Places the instructor on a grid as a column and row, both required ints.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingInstructorPosition(
	@SerializedName("col")
	val col : Int,
	@SerializedName("row")
	val row : Int
)
