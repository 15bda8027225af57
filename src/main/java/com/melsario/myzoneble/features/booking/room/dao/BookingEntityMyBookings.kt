/*
 * Room row that caches the member's bookings as one data string per token.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fv_booking_my_bookings")
data class BookingEntityMyBookings(
    @PrimaryKey
    @ColumnInfo(name = "token")
    var token: String = "",

    @ColumnInfo(name = "data")
    var data: String = ""
)
