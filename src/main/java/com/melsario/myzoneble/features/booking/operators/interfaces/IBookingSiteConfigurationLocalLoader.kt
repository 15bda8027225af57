/*
 * Synchronous read of a SiteConfigurationModel for a token; callers must handle a null result.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.gson_models.SiteConfigurationModel

interface IBookingSiteConfigurationLocalLoader {

    fun loadSiteConfiguration(token: String): SiteConfigurationModel?
}
