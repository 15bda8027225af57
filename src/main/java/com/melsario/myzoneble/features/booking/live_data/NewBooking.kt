/*
 * Value record in which only bookingGUID can change after creation.
 */
package com.melsario.myzoneble.features.booking.live_data

data class NewBooking(val schedGUID: String, val timestampUTC: Long, var bookingGUID: String)
