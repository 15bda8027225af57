/*
 * Contract for downloading a week schedule for a token and a dateTime string;
 * WeekSchedulerNetworkDownloaderRetrorfit implements it by passing both strings straight to the
 * Retrofit service.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IWeekSchedulerNetworkDownloader {
    fun getWeekSchedule(
        token: String,
        dateTime: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errroCallback: RequestErrorCallback
    )
}
