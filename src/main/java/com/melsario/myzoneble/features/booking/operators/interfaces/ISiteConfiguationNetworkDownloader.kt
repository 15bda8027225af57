/*
 * Contract for downloading the SiteConfigurationModel for a token, with results delivered through
 * callbacks; SiteConfigurationNetworkDownloaderRetrorfit implements it and
 * SiteConfigurationProvider hands it out.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface ISiteConfiguationNetworkDownloader {

    fun getSiteMap(
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errroCallback: RequestErrorCallback
    )
}
