/*
 * Stores a SiteConfigurationModel under a token; IBookingSiteConfigurationLocalLoader reads it
 * back.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.gson_models.SiteConfigurationModel

interface IBookingSiteConfigurationLocalSaver {

    fun saveSiteConfiguration(token: String, siteConfiguration: SiteConfigurationModel)
}
