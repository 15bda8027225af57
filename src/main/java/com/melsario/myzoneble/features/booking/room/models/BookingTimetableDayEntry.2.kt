package com.melsario.myzoneble.features.booking.room.models

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class BookingTimetableDayEntry(
	var id: Long? = null,
	var token: String = "",
	var hasFavButton: Boolean = false,
	var separatorTitle: String = "",
	var isFavourite: Boolean = false,
	var instanceIdentifier: String = "",
	var timestampUTC: Long = 0L,
	var entryType: Int = BookingEntryType.LIST.typeId,

	var className: String = "",
	var hasDateAndTime: Boolean = true,
	var roomName: String = "",
	var coacName: String = "",
	var coachUsrGuid: String = "",
	var coachGuid: String = "",

	var cutOffHours: Int = 0,

	var durationMins: Int = 0,
	var dateUnique: String = "",
	var cost: Double = 0.0,

	var leadDays: Int = 0,

	val cancelCutOffHours: Int = 0,
	val liveBoardEnabled: Boolean = false,
	val liveBoardId: Int = -1,
	val cancelled: Boolean = false,

	var classGuid: String = "",
	var roomGuid: String = "",
	var placesLeft: Int = 0,
	var scheduleGuid: String = "",
	var bookings: Int = 0,
	var vimeoImageUrl: String? = null
) {

	/**
	 * Declared in the body, so it stays out of equals, hashCode and copy. Gives a 12-hour clock
	 * with an AM/PM marker.
	 */
	private val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())

	val startTime: String
		get() {
			// Set again on every read, so a change to the device time zone shows up.
			format.timeZone = TimeZone.getDefault()
			// timestampUTC holds epoch seconds, but Date expects milliseconds.
			return format.format(Date(timestampUTC * 1000L))
		}

	val endTime: String
		get() {
			// Minutes become seconds to match timestampUTC, so 45 minutes adds 2700.
			val endTimestamp = timestampUTC + (durationMins * 60)
			format.timeZone = TimeZone.getDefault()
			return format.format(Date(endTimestamp * 1000L))
		}
}
