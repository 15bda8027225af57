/*
 * Declares cancelling a booked class, identified by schedule GUID and UTC timestamp.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

interface IBookingCancelButtonViewModel {
    fun cancel(scheGUID: String, timestampUTC: Long)
}
