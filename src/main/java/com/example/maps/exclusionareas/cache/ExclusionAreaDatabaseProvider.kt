/*
 * Builds the Room database under the base name plus the user guid, so each user gets a separate
 * store. The getter runs the builder on every read.
 */
package com.example.maps.exclusionareas.cache

import android.content.Context
import androidx.room.Room

class ExclusionAreaDatabaseProvider(private val context: Context, userGuid: String)
{
    private val databaseName = "${ExclusionAreaDatabaseName.EXCLUSION_AREA_DB}_$userGuid"
    val exclusionAreasDao : ExclusionAreaDao
        get() = Room.databaseBuilder(context, ExclusionAreaDatabase::class.java, databaseName)
            .allowMainThreadQueries()
            .build()
            .exclusionAreaDao()
}
