/*
 * One rebook row; timestampUTC holds seconds, which RebookAdapter multiplies by 1000 before
 * formatting.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter

data class RebookAdapterData(
        val timestampUTC: Long,
        val classInstanceIdentifier: String,
        val schedGuid: String,
        val coachName: String,
        val roomName: String,
        val className: String
)
