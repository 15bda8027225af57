/*
 * Declares the booking landing page contract: the current site configuration and booking event as
 * readable values, and click handlers for my classes, the booking list and buying credits. Changes
 * to events, site configuration, a counter and per-page button loading are delivered through
 * observer pairs without a lifecycle owner, so each added observer needs its matching remove call.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

interface IBookingLandingPageViewModel {

    val siteConfiguration: SiteConfigurationModel?
    val currentEvent: BookingEvent?

    fun observeBookingEvents(observer: Observer<BookingEvent>)
    fun removeEventsObserver(observer: Observer<BookingEvent>)
    fun observeSiteConfiguration(observer: Observer<SiteConfigurationModel>)
    fun removeSiteConfigurationObserver(observer: Observer<SiteConfigurationModel>)
    fun observeCounter(observer: Observer<Int>)
    fun removeCounterObserver(observer: Observer<Int>)
    /**
     * Button loading is reported as a BookingPage value.
     */
    fun observeButtonLoading(observer: Observer<BookingPage>)
    fun removeButtonLoadingObserver(observer: Observer<BookingPage>)
    fun onMyClassesClicked()
    fun onBookingListClicked()
    fun onPurchaseCreditsClicked()

    /**
     * Takes nullable configuration data, so implementations must give an answer when none is
     * available.
     */
    fun shouldUseCachedImage(siteConfiguration: SiteConfigurationData?): Boolean
}
