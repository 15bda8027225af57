/*
 * Provides what the main booking screen loads: site configuration, weekly schedules and the
 * member's bookings. Most calls take an online flag and a token, and each reports through a
 * success or error callback.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingRepository {
    /**
     * The online flag lets the caller say whether a network request can be made.
     */
    fun fetchSiteMap(online: Boolean, token: String, successCallback: RequestSuccessCallback<SiteConfigurationModel>, errorCallback: RequestErrorCallback)
    fun fetchCurrentWeekScheduler(online: Boolean, token: String, successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>, errorCallback: RequestErrorCallback)
    fun fetchNextWeekScheduler(online: Boolean, token: String, successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>, errorCallback: RequestErrorCallback)
    /**
     * Takes no online flag. The subsequentWeek number chooses which later week is requested.
     */
    fun fetchSubsequentWeekScheduler(subsequentWeek: Int, token: String, successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>, errorCallback: RequestErrorCallback)
    /**
     * The date string sets which bookings are returned.
     */
    fun fetchMyBookings(online: Boolean, token: String, date: String, successCallback: RequestSuccessCallback<BookingMyBookings>, errorCallback: RequestErrorCallback)
}
