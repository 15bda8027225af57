/*
 * Top-level factory that creates the cancel dialog and assigns its callback and favourite flag,
 * which defaults to false.
 */
@file:JvmName("BookingDialogFragmentCancelKt")

package com.melsario.myzoneble.features.booking.dialogs

@Suppress("CONFLICTING_OVERLOADS")
fun getDialogFragment(isFavourite: Boolean = false, callback: DialogBookingCancelWithFavouritesCallback) =
    BookingDialogFragmentCancel().apply {
        this.callback = callback
        this.isFavourite = isFavourite
    }
