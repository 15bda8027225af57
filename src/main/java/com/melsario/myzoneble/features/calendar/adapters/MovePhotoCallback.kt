/*
 * Callback signalling that a move photo's status changed, without details.
 */
package com.melsario.myzoneble.features.calendar.adapters

interface MovePhotoCallback {
    fun movePhotoStatusChanged()
}
