/*
 * Caches the site configuration under a token by converting it to JSON and inserting a
 * BookingEntitySiteConfiguration row through the DAO, which is the form
 * BookingSiteConfigurationRoomLocalLoader parses back.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.room.dao.BookingEntitySiteConfiguration
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

class BookingSiteConfigurationRoomLocalSaver(
    val bookingSiteConfigurationDao: BookingSiteConfigurationDao
) : IBookingSiteConfigurationLocalSaver {

    override fun saveSiteConfiguration(token: String, siteConfiguration: SiteConfigurationModel) {

        // A fresh default Gson is created on each call, since unlike the other savers this class
        // has no Gson instance injected.
        val data = Gson().toJson(siteConfiguration, SiteConfigurationModel::class.java)
        val entity = BookingEntitySiteConfiguration(token, data)
        bookingSiteConfigurationDao.insert(entity)
    }
}
