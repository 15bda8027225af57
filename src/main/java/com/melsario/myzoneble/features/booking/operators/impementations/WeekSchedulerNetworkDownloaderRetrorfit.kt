/*
 * Adapts the Retrofit booking service to the week-schedule downloader interface; the token and
 * dateTime strings go to the service exactly as given, with no formatting or checks here.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class WeekSchedulerNetworkDownloaderRetrorfit(private val service: BookingRetrofitService): IWeekSchedulerNetworkDownloader {
    
    override fun getWeekSchedule(
        token: String,
        dateTime: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errroCallback: RequestErrorCallback
    ) {
        // enqueue sends the request asynchronously, so this returns immediately; the outcome
        // reaches the caller only through the two callbacks wrapped in RetrofitDefaultCallback.
        service.getWeekSchedule(token, dateTime).enqueue(RetrofitDefaultCallback(successCallback, errroCallback))
    }
}
