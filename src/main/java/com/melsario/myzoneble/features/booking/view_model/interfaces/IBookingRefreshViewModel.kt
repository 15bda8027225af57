/*
 * Declares a single call that refreshes all booking data.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

interface IBookingRefreshViewModel {
    fun refreshAll()
}
