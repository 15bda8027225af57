/*
 * Adapts the Retrofit booking service to the site-configuration downloader interface, so callers
 * depend only on that interface; each call sends one request, with no caching or retry here.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class SiteConfigurationNetworkDownloaderRetrorfit(private val service: BookingRetrofitService): ISiteConfiguationNetworkDownloader {

    override fun getSiteMap(
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errroCallback: RequestErrorCallback
    ) {
        // enqueue runs the request asynchronously, so getSiteMap returns at once and the result
        // arrives later through RetrofitDefaultCallback, which holds both caller callbacks.
        service.getSiteConfiguration(token).enqueue(RetrofitDefaultCallback(successCallback, errroCallback))
    }
}
