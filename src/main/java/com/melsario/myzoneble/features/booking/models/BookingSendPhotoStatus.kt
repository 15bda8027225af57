/*
 * Sealed states for sending photos, so a when expression can cover every case.
 */
package com.melsario.myzoneble.features.booking.models

sealed class BookingSendPhotoStatus {
    class Idle: BookingSendPhotoStatus()
    class Sending: BookingSendPhotoStatus()
    class Sent: BookingSendPhotoStatus()
    class PartiallySent: BookingSendPhotoStatus()
    class NoSelectionError: BookingSendPhotoStatus()
    /**
     * Each state is a class, not an object, so check it with is rather than ==; only
     * UnexpectedError carries data.
     */
    class UnexpectedError(val extraInfo: String? = null): BookingSendPhotoStatus()
}
