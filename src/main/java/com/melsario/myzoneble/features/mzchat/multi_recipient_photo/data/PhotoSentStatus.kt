/*
 * Sealed set of send states; only UnexpectedError carries data, an optional text.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data

sealed class PhotoSentStatus {

    /**
     * These are classes, not objects, so equality is by identity: test states with is.
     */
    class Idle : PhotoSentStatus()
    class Sending : PhotoSentStatus()

    class Sent : PhotoSentStatus()

    class PartiallySent : PhotoSentStatus()

    class NoSelectionError : PhotoSentStatus()


    class UnexpectedError(val extraInfo: String? = null) : PhotoSentStatus()


}
