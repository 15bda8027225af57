/*
 * Actions from the cancel dialog: confirm, and toggle favourite.
 */
package com.melsario.myzoneble.features.booking.dialogs

interface DialogBookingCancelWithFavouritesCallback {
    fun onYes()
    fun onToggleFavorites()
}
