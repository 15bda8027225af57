/*
 * Opens a per-user Room database named from the base name plus userGuid, allows main-thread
 * queries, and returns its DAO.
 */
package com.example.maps.cache

import android.content.Context
import androidx.room.Room

class LocationsDatabaseProvider(private val context: Context, private val userGuid: String) {
    private val databaseName = "${LocationsDatabaseName.LOCATIONS_DB}_$userGuid"

    fun getLocationsDao(): LocationsDao = Room.databaseBuilder(context, LocationsDatabase::class.java, databaseName)
        .allowMainThreadQueries().build().locationsDao()
}
