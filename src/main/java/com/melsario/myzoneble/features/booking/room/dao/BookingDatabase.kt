/*
 * Room database for booking data. It registers the checked-in class member entity at schema
 * version 2.
 */
package com.melsario.myzoneble.features.booking.room.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember

/**
 * With exportSchema off, Room writes no schema file for this version.
 */
@Database(entities = [BookingCheckedInClassMember::class], version = 2, exportSchema = false)
abstract class BookingDatabase : RoomDatabase() {
    abstract fun checkedInClassMemberDao(): BookingCheckedInClassMemberDao
}
