/*
 * Reads the cached site configuration for a token from Room and parses its JSON with Gson into a
 * SiteConfigurationModel, logging along the way.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import android.util.Log
import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

class BookingSiteConfigurationRoomLocalLoader(private val gson : Gson, private val dao: BookingSiteConfigurationDao) :
    IBookingSiteConfigurationLocalLoader {

    override fun loadSiteConfiguration(token: String): SiteConfigurationModel? {

        val entity = dao.getSiteConfigruation(token)
        // Verbose logs record whether a row was found and, if so, the full stored JSON.
        Log.v("RoomLocalLoader", "entity null: ${entity == null}")
        entity?.let {
            Log.v("RoomLocalLoader", "entity: ${it.data}")
            return gson.fromJson(it.data, SiteConfigurationModel::class.java) }
        // This line is reached only when no row exists, because the let block returns from the
        // function.
        return null
    }

}
