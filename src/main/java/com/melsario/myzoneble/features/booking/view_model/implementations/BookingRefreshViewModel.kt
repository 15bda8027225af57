/*
 * Refreshes the booking data through a chain of repository requests, each started from the
 * previous request's success callback: site configuration, current week schedule, next week
 * schedule, then the user's bookings from today's date. Each result is posted to its own LiveData.
 * The loading flag is set true at the start and set false either when the bookings arrive or when
 * any request fails. Because each fetch starts only from the prior success, an error ends the
 * chain and the later LiveData keep their old values.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookingRefreshViewModel(
        private val token: String,
        private val repo: IBookingRepository,
        private val myBookingsLiveData: BookingMyBookingsLiveData,
        private val siteConfigurationLiveData: SiteConfigurationLiveData,
        private val loadingScreenLiveData: LoadingScreenLiveData,
        private val weekSchedulerLiveData: WeekSchedulerLiveData
) : IBookingRefreshViewModel {

    private val finishedLoadingObserver = Observer<Boolean> { loadingScreenLiveData.postValue(it) }

    // Chained loading: site map, then current week, next week and finally the user's bookings
    override fun refreshAll() {
        // The flag is raised before the first request so that it covers the whole chain; only
        // myClassesSuccessCallback or errorCallback lower it.
        loadingScreenLiveData.postValue(true)
        repo.fetchSiteMap(true, token, siteMapSuccessCallback, errorCallback)
    }

    val siteMapSuccessCallback = object : RequestSuccessCallback<SiteConfigurationModel> {
        override fun onSuccess(response: SiteConfigurationModel) {
            siteConfigurationLiveData.postValue(response)
            repo.fetchCurrentWeekScheduler(true, token, scheduleCurrentSuccessCallback, errorCallback)
        }
    }

    val scheduleCurrentSuccessCallback = object : RequestSuccessCallback<BookingScheduleForWeekModel> {
        override fun onSuccess(response: BookingScheduleForWeekModel) {
            // This changes the held wrapper in place; if the LiveData has no value yet, the
            // assignment is skipped and null is posted.
            weekSchedulerLiveData.value?.currentWeek = response
            // Posting the same instance again notifies observers that a field changed.
            weekSchedulerLiveData.postValue(weekSchedulerLiveData.value)
            repo.fetchNextWeekScheduler(true, token, scheduleNextSuccessCallback, errorCallback)
        }
    }
    val scheduleNextSuccessCallback = object : RequestSuccessCallback<BookingScheduleForWeekModel> {
        override fun onSuccess(response: BookingScheduleForWeekModel) {
            weekSchedulerLiveData.value?.nextWeek = response
            weekSchedulerLiveData.postValue(weekSchedulerLiveData.value)
            // Today's date as yyyy-MM-dd with US locale digits, sent as the date for the bookings
            // query.
            val currentDateAsString = try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val calendar = Date()
                dateFormat.format(calendar)
            } catch (e: Exception) {
                // This reports error code 0 through the shared handler, which hides the loading
                // screen.
                errorCallback.onError(0)
                e.printStackTrace()
                ""
            }
            repo.fetchMyBookings(true, token, currentDateAsString, myClassesSuccessCallback, errorCallback)
        }
    }
    val myClassesSuccessCallback = object : RequestSuccessCallback<BookingMyBookings> {
        override fun onSuccess(response: BookingMyBookings) {
            myBookingsLiveData.postValue(response)
            loadingScreenLiveData.postValue(false)
        }
    }
    /**
     * All four requests share this handler; it ignores the error code and only hides the loading
     * screen.
     */
    val errorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            loadingScreenLiveData.postValue(false)
        }
    }

}
