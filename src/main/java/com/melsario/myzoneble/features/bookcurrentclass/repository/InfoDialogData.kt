package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

/**
 * Data holder for booking info dialog details displayed to users.
 *
 * Purpose:
 * - Encapsulates all data needed to populate class booking info dialog
 * - Used by [IBookingClassesRepository] to return dialog display data
 *
 * @property bookingEntryType Booking entry type
 * @property liveBoardId Live board identifier
 * @property timestampUTC Class timestamp in UTC
 * @property classGuid Class identifier
 * @property zoneMatchClassGuid ZoneMatch class identifier
 * @property className Class name for display
 * @property durationMins Class duration in minutes
 * @property schedGuid Schedule identifier
 * @property classInstanceGuid Class instance identifier
 * @property selectedClassDisplayModel Display model for UI rendering
 */
data class InfoDialogData(
    val bookingEntryType: BookingEntryType,
    val liveBoardId: Int,
    val timestampUTC: Long,
    val classGuid: String,
    val zoneMatchClassGuid: String,
    val className: String,
    val durationMins: Int,
    val schedGuid: String,
    val classInstanceGuid: String,
    val selectedClassDisplayModel: SelectedClassDisplayModel
)
