/*
 * Immutable value holding one booking's identifier, integer status code and live board number.
 */
package com.melsario.myzoneble.features.bookcurrentclass

data class BookedClassData(
        val bookingGuid: String,
        val status: Int,
        val liveBoardId: Int)
