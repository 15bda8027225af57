/*
 * Keeps one lazily created SiteConfigurationProvider in a file-level variable, exposed to Java
 * through the SiteConfigurationProviderKt class name. Only the first call's bookingService is
 * used, and the arguments of later calls are ignored.
 */
@file:JvmName("SiteConfigurationProviderKt")

package com.melsario.myzoneble.features.booking.operators.providers

import com.melsario.myzoneble.features.booking.BookingRetrofitService

private var siteConfigurationProvider : SiteConfigurationProvider? = null

fun getSiteConfigurationProvider(bookingService: BookingRetrofitService?): SiteConfigurationProvider {

    if(siteConfigurationProvider == null){
        siteConfigurationProvider =
            SiteConfigurationProvider(
                bookingService
            )
    }

    return siteConfigurationProvider!!
}
