/*
 * Value for one class that can be booked, including its image; only favorite is a var, so it alone
 * can change after construction.
 */
package com.melsario.myzoneble.features.bookcurrentclass

data class BookingClass(
        val schedGuid: String,
        val className: String,
        val coach: String,
        val room: String,
        val duration: Int,
        val timestamp: Long,
        val classImage: ClassImage,
        val dateTime: String,
        var favorite: Boolean)
