/*
 * Declares a single call that gets a site configuration by token; the online flag selects network
 * or cache, and results come back through callbacks.
 */
package com.melsario.myzoneble.view_models.repositories.interfaces

import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IWooshkaRepository {
    fun fetchSiteMap(online:Boolean, token: String, successCallback: RequestSuccessCallback<SiteConfigurationModel>, errroCallback: RequestErrorCallback)
}
