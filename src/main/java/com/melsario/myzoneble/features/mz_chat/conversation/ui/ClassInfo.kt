/*
 * Bundles a booking entry's identifiers, UTC timestamp and duration with its display model.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

/**
 * Equality covers all seven properties, with selectedClassDisplayModel compared through its own
 * equals.
 */
data class ClassInfo(
		val entryType: BookingEntryType,
		val liveBoardId: Int,
		val timestampUTC: Long,
		val classGuid: String,
		val className: String,
		val durationMins: Int,
    val selectedClassDisplayModel: SelectedClassDisplayModel
)
