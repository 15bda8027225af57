/*
 * Groups a class name and a date string with that class's BookingClassMembersData entries; no
 * field has a default, so each must be given when it is built.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMembersData

data class BookingCoachClassDisplayModel(
	@SerializedName("className")
	val className : String,
	@SerializedName("date")
	val date : String,
	@SerializedName("membersData")
	val membersData : List<BookingClassMembersData>
)
