/*
 * Backs the booking landing page: it exposes shared LiveData streams to the view through observe
 * and remove pairs, turns button clicks into page navigation once any data fetch has ended, and
 * keeps a counter of upcoming classes. A click goes through onButtonClickedBeforeLoad, which
 * watches booking events, and then onButtonClicked, which posts a click event and the new current
 * page. The counter is rebuilt by onCounterDataChanged from my bookings, the site configuration,
 * the profile's coach match and the week schedule, using hasNotYetFinished to drop classes that
 * have ended. Each registration here uses observeForever, so an observer added through an observe
 * method stays until its matching remove method gets the same instance.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingFavourtiesEntriesLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingLandingPageCounterLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class BookingLandingPageViewModel(
        private val favourtiesEntriesLiveData: BookingFavourtiesEntriesLiveData,
        private val counterLiveData: BookingLandingPageCounterLiveData,
        private val errorToastsLiveData: ErrorToastsLiveData,
        private val internetConnectionLiveData: InternetConnectionLiveData,
        private val currentPageLiveData: BookingCurrentPageLiveData,
        private val bookingEventsLiveData: BookingEventsLiveData,
        private val currentWeekSchedulerLiveData: WeekSchedulerLiveData,
        private val nextWeekSchedulerLiveData: WeekSchedulerLiveData,
        private val siteConfigurationLiveData: SiteConfigurationLiveData,
        private val myBookingsLiveData: BookingMyBookingsLiveData,
        private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData
) : IBookingLandingPageViewModel {
    /**
     * Holds the page whose button is waiting for a data fetch to end; it is set back to null once
     * the wait is over.
     */
    private val buttonLoadingLiveData = MutableLiveData<BookingPage>()

    /**
     * A change to either week's schedule, to my bookings, to the upcoming timetable or to the site
     * configuration recomputes the landing-page counter from the latest values of all of them.
     */
    init {
        favourtiesEntriesLiveData.observeForever(object : Observer<List<BookingEntryData>?> {
            override fun onChanged(entities: List<BookingEntryData>?) {
                entities?.size
            }
        }
        )
        currentWeekSchedulerLiveData.observeForever(object : Observer<WeekSchedulerData?> {
            override fun onChanged(entity: WeekSchedulerData?) {
                onCounterDataChanged()
            }
        })
        nextWeekSchedulerLiveData.observeForever(object : Observer<WeekSchedulerData?> {
            override fun onChanged(entity: WeekSchedulerData?) {
                onCounterDataChanged()
            }
        })
        myBookingsLiveData.observeForever(object : Observer<BookingMyBookings?> {
            override fun onChanged(entity: BookingMyBookings?) {
                onCounterDataChanged()
            }
        })
        upcomingWeekTimetableLiveData.observeForever(object : Observer<List<List<BookingEntryData>>?> {
            override fun onChanged(entity: List<List<BookingEntryData>>?) {
                onCounterDataChanged()
            }
        })
        siteConfigurationLiveData.observeForever(object : Observer<SiteConfigurationModel?> {
            override fun onChanged(entity: SiteConfigurationModel?) {
                onCounterDataChanged()
            }
        })
    }


    override val siteConfiguration: SiteConfigurationModel? get() {
        return siteConfigurationLiveData.value
    }

    override fun observeCounter(observer: Observer<Int>) {
        counterLiveData.observeForever(observer)
    }

    override fun removeCounterObserver(observer: Observer<Int>) {
        counterLiveData.removeObserver(observer)
    }

    override fun observeBookingEvents(observer: Observer<BookingEvent>) {
        bookingEventsLiveData.observeForever(observer)
    }

    override fun removeEventsObserver(observer: Observer<BookingEvent>) {
        bookingEventsLiveData.removeObserver(observer)
    }

    override fun observeButtonLoading(observer: Observer<BookingPage>) {
        buttonLoadingLiveData.observeForever(observer)
    }

    override fun removeButtonLoadingObserver(observer: Observer<BookingPage>) {
        buttonLoadingLiveData.removeObserver(observer)
    }

    /**
     * The most recent booking event, or null if none has been set yet.
     */
    override val currentEvent: BookingEvent? get() {
        return bookingEventsLiveData.value
    }

    /**
     * Navigation is not immediate: it waits until booking events show no fetch in progress.
     */
    override fun onMyClassesClicked() {
        onButtonClickedBeforeLoad(BookingPage.MY_CLASSES)
    }

    override fun onBookingListClicked() {
        onButtonClickedBeforeLoad(BookingPage.TIMETABLE)
    }

    override fun onPurchaseCreditsClicked() {
        onButtonClickedBeforeLoad(BookingPage.PURCHASE_CREDITS)
    }

    override fun observeSiteConfiguration(observer: Observer<SiteConfigurationModel>) {
        siteConfigurationLiveData.observeForever(observer)
    }

    override fun removeSiteConfigurationObserver(observer: Observer<SiteConfigurationModel>) {
        siteConfigurationLiveData.removeObserver(observer)
    }

    /**
     * True only when the header image's update time parses as a UTC time stamp at or before now; a
     * null configuration, a missing time or a parse failure gives false.
     */
    override fun shouldUseCachedImage(siteConfiguration: SiteConfigurationData?): Boolean {
        return siteConfiguration?.headerImageUpdatedTime?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                // The returns inside let leave shouldUseCachedImage itself, because let is inline;
                // the trailing comparison with true only decides the case where the update time is
                // null and let never runs.
                val dateInMs = sdf.parse(it).time
                val nowInMs = Date().time
                return nowInMs >= dateInMs
            } catch (ignored: ParseException) { }
            return false
        } == true
    }

    /**
     * Each click adds its own one-shot observer on booking events. observeForever hands over the
     * current event at once if one is set, so a click with no fetch running navigates straight
     * away, while a click during FETCHING_DATA_STARTED marks the button as loading and waits for
     * the next event of any other type.
     */
    private fun onButtonClickedBeforeLoad(page: BookingPage) {
        // Declared first as a nullable var so the observer body can refer to itself and
        // unregister.
        var observer: Observer<BookingEvent?>? = null

        observer = object : Observer<BookingEvent?> {
            override fun onChanged(entity: BookingEvent?) {
                // A null event leaves the observer registered and still waiting.
                if (entity == null) return
                when (entity.type) {
                    BookingEventType.FETCHING_DATA_STARTED -> {
                        buttonLoadingLiveData.postValue(page)
                    }
                    else -> {
                        buttonLoadingLiveData.postValue(null)
                        // Removed before onButtonClicked posts its click event, so this observer
                        // does not receive that event and does not run the click a second time.
                        observer?.let { bookingEventsLiveData.removeObserver(it) }
                        onButtonClicked(page)
                    }
                }
            }
        }

        bookingEventsLiveData.observeForever(observer)
    }

    /**
     * Posts the click event for the page and makes it the current page; any other page does
     * nothing.
     */
    private fun onButtonClicked(page: BookingPage) {
        when (page) {
            BookingPage.MY_CLASSES -> {
                val event = BookingEvent(BookingEventType.LANDING_PAGE_MY_CLASSES_CLICKED)
                bookingEventsLiveData.postValue(event)
                currentPageLiveData.postValue(BookingPage.MY_CLASSES)
            }
            BookingPage.TIMETABLE -> {
                val event = BookingEvent(BookingEventType.LANDING_PAGE_TIMETABLE_CLICKED)
                bookingEventsLiveData.postValue(event)
                currentPageLiveData.postValue(BookingPage.TIMETABLE)
            }
            BookingPage.PURCHASE_CREDITS -> {
                val event = BookingEvent(BookingEventType.LANDING_PAGE_PURCHASE_CLICKED)
                bookingEventsLiveData.postValue(event)
                currentPageLiveData.postValue(BookingPage.PURCHASE_CREDITS)
            }
            else -> return
        }
    }

    /**
     * Counter = unfinished my bookings + unfinished entries in currentWeek and in nextWeek that
     * belong to the coach whose user GUID matches the profile's guid. For example, 3 unfinished
     * bookings, 2 matching current-week entries and 1 matching next-week entry post 6. Without a
     * matching coach the two coach parts stay 0.
     */
    private fun onCounterDataChanged() {
        var coachesCount = 0
        var favouritesCount = 0

        // Both week counts are read from currentWeekSchedulerLiveData, from its currentWeek and
        // nextWeek lists.
        siteConfigurationLiveData.value?.let {
            siteConfigurationLiveData.value?.data?.coaches?.firstOrNull {
                // add count with members GUID
                it.coachUsrGUID == Profile.getInstance().get().guid
            }?.coachGUID?.let { coachGuid ->
                coachesCount = currentWeekSchedulerLiveData.value?.currentWeek?.data?.filter {
                    hasNotYetFinished(it.timestampUTC, it.durationMins) && coachGuid == it.coachGUID
                }?.size ?: 0
                favouritesCount = currentWeekSchedulerLiveData.value?.nextWeek?.data?.filter {
                    hasNotYetFinished(it.timestampUTC, it.durationMins) && coachGuid == it.coachGUID
                }?.size ?: 0
            }
        }

        var result = myBookingsLiveData.value?.data?.filter {
            hasNotYetFinished(it.timestampUTC, it.durationMins)
        }?.size ?: 0

        result += coachesCount
        result += favouritesCount

        // postValue lets this run off the main thread; observers get the value later on the main
        // thread, and if several posts happen before that only the last is delivered.
        counterLiveData.postValue(result)
    }

    /**
     * True when the class start, moved earlier by cutOffHours, is still after now. Timestamps are
     * in seconds, hence the factor of 1000; with cutOffHours 2 the start moves back by 7,200,000
     * ms.
     */
    private fun isAfterNow(timestampUTC: Long, cutOffHours: Int): Boolean {
        val now = Date()

        val cutOffMs = 1000 * 60 * 60 * cutOffHours
        val classTime = Date(timestampUTC * 1000).apply {
            this.time = this.time - cutOffMs
        }

        return classTime.after(now)
    }

    /**
     * True for classes that have not started or are under way. For a start of 1,000 s and 45
     * minutes, the window runs from 1,000,000 ms to 3,700,000 ms with both ends included, so a
     * class counts until its finish time has passed.
     */
    private fun hasNotYetFinished(timestampUTC: Long, durationMins: Int): Boolean {
        val now = Date()

        val classTimeStart = Date(timestampUTC * 1000L)
        val classTimeFinish = Date(timestampUTC * 1000L).apply {
            this.time = this.time + 1000L * 60 * durationMins
        }

        // With a cut-off of 0, isAfterNow only tests whether the start is after now.
        return isAfterNow(timestampUTC, 0) || (classTimeStart..classTimeFinish).contains(now)
    }

    /**
     * Reads only the first 16 characters with the pattern yyyy-MM-dd HH:mm in the device's default
     * time zone, so seconds or any suffix are ignored; a string shorter than 16 characters or one
     * that fails to parse gives null.
     */
    private fun parseDate(dateString: String): Date? {
        if (dateString.length < 16) {
            return null
        } else {
            val substring = dateString.substring(0, 16)

            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                return sdf.parse(substring)
            } catch (exception: Exception) {
                return null
            }
        }
    }
}
