/*
 * Supplies the site-configuration downloader, letting an assigned override replace the default
 * Retrofit implementation.
 */
package com.melsario.myzoneble.features.booking.operators.providers

import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.operators.impementations.SiteConfigurationNetworkDownloaderRetrorfit
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader

class SiteConfigurationProvider(private val bookingService: BookingRetrofitService?) {

    /**
     * When non-null, getSiteConfigration returns this instead of building the Retrofit downloader.
     */
    var model: ISiteConfiguationNetworkDownloader? = null

    fun getSiteConfigration(): ISiteConfiguationNetworkDownloader {
        // Without an override, a new downloader is built on every call, and bookingService must be
        // non-null or the !! throws NullPointerException.
        return model ?: SiteConfigurationNetworkDownloaderRetrorfit(bookingService!!)
    }

}
