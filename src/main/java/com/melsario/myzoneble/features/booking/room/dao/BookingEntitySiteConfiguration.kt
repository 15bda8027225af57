/*
 * Room row that caches site configuration as one data string per token.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
data class BookingEntitySiteConfiguration (
    @PrimaryKey
    @ColumnInfo(name = "token")
    var token: String = "",

    @ColumnInfo(name = "data")
    var data: String = ""
)
