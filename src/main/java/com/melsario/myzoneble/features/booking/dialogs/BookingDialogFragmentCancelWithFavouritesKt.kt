/*
 * Creates the cancel dialog with its callback and starting favourite state already assigned, so
 * init finds both when the dialog is shown.
 */
@file:JvmName("BookingDialogFragmentCancelWithFavouritesKt")

package com.melsario.myzoneble.features.booking.dialogs

@Suppress("CONFLICTING_OVERLOADS")
fun getDialogFragment(
        isFavourite: Boolean = false,
        callback: DialogBookingCancelWithFavouritesCallback
) : BookingDialogFragmentCancelWithFavourites {
    val favourites = BookingDialogFragmentCancelWithFavourites()

    favourites.callback = callback
    favourites.isFavourite = isFavourite

    return favourites
}
