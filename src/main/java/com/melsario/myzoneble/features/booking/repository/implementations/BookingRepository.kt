/*
 * Serves booking data (site configuration, the user's bookings and weekly schedules) either from
 * the network or from a local store, chosen by the caller's online flag. Each public fetch method
 * sends the call down a network path or a cache path. The network path wraps the caller's success
 * callback so the response is saved locally before it is passed on, while network errors go
 * straight to the caller's error callback. The cache path calls a loader that returns its value
 * directly and reports ERROR_CODE_NO_DATA_CACHED when that value is null. Week schedules are
 * requested by the Monday of the target week, worked out from the device's current local date.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import com.melsario.myzoneble.features.booking.ERROR_CODE_NO_DATA_CACHED
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

import org.joda.time.LocalDate

/**
 * Holds one loader and one saver for each stored data kind (current week, next week, my bookings,
 * site configuration) plus three network fetchers, and keeps no other state, so each call stands
 * on its own.
 */
class BookingRepository(
    private val currentWeekLocalLoader: IBookingCurrentWeekLocalLoader,
    private val currentWeekLocalSaver: IBookingCurrentWeekLocalSaver,
    private val myBookingsLocalLoader: IBookingMyBookingsLocalLoader,
    private val myBookingsLocalSaver: IBookingMyBookingsLocalSaver,
    private val nextWeekLocalSaver: IBookingNextWeekLocalSaver,
    private val nextWeekLocalLoader: IBookingNextWeekLocalLoader,
    private val siteConfiguationNetworkDownloader: ISiteConfiguationNetworkDownloader,
    private val weekSchedulerNetworkDownloader: IWeekSchedulerNetworkDownloader,
    private val myBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
    private val siteConfigurationLocalSaver: IBookingSiteConfigurationLocalSaver,
    private val siteConfigurationLocalLoader: IBookingSiteConfigurationLocalLoader
) : IBookingRepository {

    /**
     * When online is true only the network is used and a success refreshes the stored copy; when
     * false only the stored copy is read and the network is never touched.
     */
    override fun fetchSiteMap(
        online: Boolean,
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errorCallback: RequestErrorCallback) {
        if (online) {
            loadSiteConfigurationFromInternet(token, successCallback, errorCallback)
        } else {
            loadSiteConfigurationFromCache(token, successCallback, errorCallback)
        }
    }

    private fun loadSiteConfigurationFromCache(
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errorCallback: RequestErrorCallback) {
        // A null from the loader means nothing is stored for this token, so the elvis branch
        // reports the no-data code instead of calling success.
        this.siteConfigurationLocalLoader.loadSiteConfiguration(token)?.let {
            successCallback.onSuccess(it)
        } ?: run {
            errorCallback.onError(ERROR_CODE_NO_DATA_CACHED)
        }
    }

    private fun loadSiteConfigurationFromInternet(
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errorCallback: RequestErrorCallback) {
        // Only success is intercepted here; a failed download goes to the caller's error callback
        // untouched and leaves the stored copy as it was.
        siteConfiguationNetworkDownloader.getSiteMap(token, object : RequestSuccessCallback<SiteConfigurationModel> {
            override fun onSuccess(response: SiteConfigurationModel) {
                // Saving comes before forwarding, so the stored copy is already updated by the
                // time the caller's success callback runs.
                this@BookingRepository.siteConfigurationLocalSaver.saveSiteConfiguration(token, response)
                successCallback.onSuccess(response)
            }
        }, errorCallback)
    }

    /**
     * The date is used only on the network path; the cache path ignores it and returns whatever
     * was last saved for the token, whatever date it was fetched for.
     */
    override fun fetchMyBookings(
        online: Boolean,
        token: String,
        date: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback) {
        if (online) {
            loadMyBookingsFromInternet(token, date, successCallback, errorCallback)
        } else {
            loadMyBookingsFromCache(token, successCallback, errorCallback)
        }
    }

    private fun loadMyBookingsFromCache(
        token: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback) {
        this.myBookingsLocalLoader.load(
            token
        )?.let {
            successCallback.onSuccess(it)
        } ?: run {
            errorCallback.onError(ERROR_CODE_NO_DATA_CACHED)
        }
    }

    private fun loadMyBookingsFromInternet(
        token: String,
        date: String,
        successCallback: RequestSuccessCallback<BookingMyBookings>,
        errorCallback: RequestErrorCallback) {
        // Same wrap-save-forward pattern as the site configuration download, keyed by token.
        myBookingsNetworkFetcher.fetchMyBookings(token, date, object : RequestSuccessCallback<BookingMyBookings> {
            override fun onSuccess(response: BookingMyBookings) {
                this@BookingRepository.myBookingsLocalSaver.saveMyBookings(
                    token,
                    response
                )
                successCallback.onSuccess(response)
            }
        }, errorCallback)
    }

    /**
     * The current and next week are stored through separate savers and loaders, so an offline read
     * of one never returns the other.
     */
    override fun fetchCurrentWeekScheduler(
        online: Boolean,
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        if (online) {
            loadCurrentWeekFromInternet(token, successCallback, errorCallback)
        } else {
            loadCurrentWeekFromCache(token, successCallback, errorCallback)
        }
    }

    private fun loadCurrentWeekFromCache(
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        this.currentWeekLocalLoader.load(
            token
        )?.let {
            successCallback.onSuccess(it)
        } ?: run {
            errorCallback.onError(ERROR_CODE_NO_DATA_CACHED)
        }
    }

    private fun loadCurrentWeekFromInternet(
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        // The week date is computed when the request is made, so a call on a Sunday and one on the
        // following Monday ask for different weeks.
        weekSchedulerNetworkDownloader.getWeekSchedule(token, getCurrentWeekDate(), object : RequestSuccessCallback<BookingScheduleForWeekModel> {
            override fun onSuccess(response: BookingScheduleForWeekModel) {
                this@BookingRepository.currentWeekLocalSaver.saveSchedule(
                    token,
                    response
                )
                successCallback.onSuccess(response)
            }
        }, errorCallback)
    }

    /**
     * The network path asks for the week starting one Monday after the current one, the same date
     * fetchSubsequentWeekScheduler(1) uses.
     */
    override fun fetchNextWeekScheduler(
        online: Boolean,
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        if (online) {
            loadNextWeekFromInternet(token, successCallback, errorCallback)
        } else {
            loadNextWeekFromCache(token, successCallback, errorCallback)
        }
    }

    private fun loadNextWeekFromCache(
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        this.nextWeekLocalLoader.load(
            token
        )?.let {
            successCallback.onSuccess(it)
        } ?: run {
            errorCallback.onError(ERROR_CODE_NO_DATA_CACHED)
        }
    }

    private fun loadNextWeekFromInternet(
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        weekSchedulerNetworkDownloader.getWeekSchedule(token, getSubsequentWeekDate(1), object : RequestSuccessCallback<BookingScheduleForWeekModel> {
            override fun onSuccess(response: BookingScheduleForWeekModel) {
                this@BookingRepository.nextWeekLocalSaver.saveSchedule(
                    token,
                    response
                )
                successCallback.onSuccess(response)
            }
        }, errorCallback)
    }

    /**
     * Has no online flag and no cache fallback: it always goes to the network, so it fails through
     * errorCallback when the download fails.
     */
    override fun fetchSubsequentWeekScheduler(
        subsequentWeek: Int,
        token: String,
        successCallback: RequestSuccessCallback<BookingScheduleForWeekModel>,
        errorCallback: RequestErrorCallback) {
        weekSchedulerNetworkDownloader.getWeekSchedule(token, getSubsequentWeekDate(subsequentWeek), object : RequestSuccessCallback<BookingScheduleForWeekModel> {
            override fun onSuccess(response: BookingScheduleForWeekModel) {
                // Only offset 1 is stored, in the next-week slot, so an offline
                // fetchNextWeekScheduler can later return it; other offsets, including 0, are
                // never saved here.
                if (subsequentWeek == 1) {
                    this@BookingRepository.nextWeekLocalSaver.saveSchedule(token, response)
                }
                successCallback.onSuccess(response)
            }
        }, errorCallback)
    }

    /**
     * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting dayOfWeek - 1 days
     * always lands on this week's Monday, and plusWeeks then moves by whole weeks. Example: on a
     * Thursday (dayOfWeek 4) it steps back 3 days to Monday, and subsequentWeeks 2 adds 14 days,
     * giving a Monday two weeks ahead formatted as yyyy-MM-dd. Zero gives the current Monday and a
     * negative value gives a past Monday.
     */
    private fun getSubsequentWeekDate(subsequentWeeks: Int): String {
        // LocalDate.now() uses the default time zone, so the week boundary follows the device's
        // local midnight.
        val now = LocalDate.now()
        val mondayOfNextWeek = now.minusDays(now.dayOfWeek - 1).plusWeeks(subsequentWeeks)
        val date = mondayOfNextWeek.toString("yyyy-MM-dd")
        Logger.log_Booking("date: $date")
        return date
    }

    /**
     * Gives the same result as getSubsequentWeekDate(0); on a Monday dayOfWeek is 1, so nothing is
     * subtracted.
     */
    private fun getCurrentWeekDate(): String {
        val now = LocalDate.now()
        val mondayOfCurrentWeek = now.minusDays(now.dayOfWeek - 1)
        val date = mondayOfCurrentWeek.toString("yyyy-MM-dd")
        Logger.log_Booking("date: $date")
        return date
    }
}
