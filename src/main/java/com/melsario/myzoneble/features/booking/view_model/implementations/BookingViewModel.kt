/*
 * Drives the booking screens by loading site configuration, the current week, the next week and
 * the user's bookings as a strict chain, then turning them into a timetable. Progress, errors and
 * navigation are reported through shared LiveData objects. loadData starts the chain, and each
 * success callback stores its result and starts the next request. The bookings result is mapped by
 * an observer registered at construction. An error at any step posts FETCHING_DATA_FINISHED, and
 * ERROR_CODE_NO_DATA_CACHED also raises the no-cached-data flag, which a connectivity observer
 * uses to retry. Separate methods resolve back navigation from the current page, book a class
 * through Retrofit and copy a booked live class into the live board database.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.features.booking.ERROR_CODE_NO_DATA_CACHED
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.MakeBookingInputModel
import com.melsario.myzoneble.features.booking.view_model.BookedClass

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.BookingManager
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingClassCommentClickedData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingNoCachedDataLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhoto
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableMapper
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.live_data.NetworkRequestsLiveData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

import io.reactivex.subjects.BehaviorSubject

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BookingViewModel(
    private val noCachedDataLiveData: BookingNoCachedDataLiveData,
    private val internetConnectionLiveData: InternetConnectionLiveData,
    private val bookingManager: BookingManager,
    private val currentPageLiveData: BookingCurrentPageLiveData,
    private val errorToastsLiveData: ErrorToastsLiveData,
    private val bookingMyBookingsLiveData: BookingMyBookingsLiveData,
    private val bookingTimetableLiveData: BookingTimetableLiveData,
    private val weekSchedulerLiveData: WeekSchedulerLiveData,
    private val networkRequestsLiveData: NetworkRequestsLiveData,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val bookingRepository: IBookingRepository,
    private val bookingEventsLiveData: BookingEventsLiveData,
    private val sendClassPhotoLiveData: BookingSendClassPhotoLiveData,
    private val selectedClassPhotoOrCommentLiveData: BehaviorSubject<BookingSelectedClassPhotoOrComment>,
    private val sendClassCommentClickedLiveData: BookingSendClassCommentClickedLiveData,
    private val liveBoardDatabase: LiveBoardDatabase
) : IBookingViewModel {

    /**
     * Assigned and read only by callers; this class never sets or reads it, so a value lasts as
     * long as the view model.
     */
    override var requestingCameraForEntryData: BookingEntryData? = null
    /**
     * Starts false and changes only through setRestorePageOnStart, which ignores null.
     */
    override var restorePageOnStart = false
        private set

    /**
     * Lifecycle-bound observation, so the observer is dropped when the owner is destroyed and no
     * manual removal is needed.
     */
    override fun observeShouldSendPhoto(
        owner: LifecycleOwner,
        sendPhotoDataObserver: Observer<BookingSendClassPhoto>
    ) {
        sendClassPhotoLiveData.observe(owner, sendPhotoDataObserver)
    }

    override fun observeSendCommentClicked(
        owner: LifecycleOwner,
        sendCommentClickedObserver: Observer<BookingClassCommentClickedData>
    ) {
        sendClassCommentClickedLiveData.observe(owner, sendCommentClickedObserver)
    }

    /**
     * True after a request failed with ERROR_CODE_NO_DATA_CACHED, false once bookings have been
     * mapped into a timetable.
     */
    override fun observeNoCachedData(owner: LifecycleOwner, observer: Observer<Boolean>) {
        noCachedDataLiveData.observe(owner, observer)
    }

    /**
     * Last step of the load chain, run for every bookings value, including values posted by other
     * holders of this shared LiveData. It rebuilds the timetable from whatever site configuration
     * and weeks are stored at that moment, using empty models when one is missing. A successful
     * mapping also clears the no-cached-data flag.
     */
    private val myBookingsLiveDataObserver: Observer<BookingMyBookings> =
        Observer<BookingMyBookings> {
            val schedulerData = siteConfigurationLiveData.value?.data
                ?: SiteConfigurationData()

            val currentWeek = weekSchedulerLiveData.value?.currentWeek
                ?: BookingScheduleForWeekModel()
            val nextWeek = weekSchedulerLiveData.value?.nextWeek
                ?: BookingScheduleForWeekModel()


            val timetable =
                BookingTimetableMapper().map(schedulerData, currentWeek, nextWeek, it?.data, false)
            bookingTimetableLiveData.postValue(timetable)
            noCachedDataLiveData.postValue(false)

            // While the class cover is shown no FETCHING_DATA_FINISHED is posted; on any other
            // page, including a null page, it is.
            if (currentPageLiveData.value != BookingPage.CLASS_COVER) {
                bookingEventsLiveData.postValue(BookingEvent(BookingEventType.FETCHING_DATA_FINISHED))
            }
        }


    /**
     * observeForever keeps this observer for the view model's whole life and nothing here removes
     * it. If the LiveData already holds bookings, they are delivered at once and a timetable is
     * built during construction.
     */
    init {
        bookingMyBookingsLiveData.observeForever(myBookingsLiveDataObserver)

    }

    /**
     * Step one's success: hands the configuration to onSiteConfiguratoionObatained, which stores
     * it and requests the current week.
     */
    private val siteConfirationSuccessCallback: RequestSuccessCallback<SiteConfigurationModel> =
        object : RequestSuccessCallback<SiteConfigurationModel> {

            override fun onSuccess(response: SiteConfigurationModel) {
                onSiteConfiguratoionObatained(response)
            }

        }

    /**
     * Ends the chain: no week or bookings request follows a failed site configuration request.
     */
    private val siteConfigurationErrorCallback: RequestErrorCallback =
        object : RequestErrorCallback {
            override fun onError(errorCode: Int) {
                if (errorCode == ERROR_CODE_NO_DATA_CACHED) {
                    noCachedDataLiveData.postValue(true)
                }
                onSiteConfigurationError(errorCode)
            }

        }

    /**
     * Step two's success. The loop mutates the response items in place, so the week later stored
     * in weekSchedulerLiveData carries the substitutes; a class named "Yoga" with no GUID gets
     * classTypeGUID "Yoga".
     */
    private val currentWeekSchedulerSuccesCallback: RequestSuccessCallback<BookingScheduleForWeekModel> =
        object : RequestSuccessCallback<BookingScheduleForWeekModel> {

            override fun onSuccess(response: BookingScheduleForWeekModel) {
                // Classes without a type GUID fall back to their name
                for (item in response.data) {
                    if (item.classTypeGUID.isNullOrEmpty()) {
                        item.classTypeGUID = item.className
                    }
                }
                onCurrentWeekSchedulerObtained(response)
            }
        }

    /**
     * Shared by the current-week and next-week requests, so a failure in either stops the chain
     * before bookings are fetched and leaves the timetable as last built.
     */
    private val weekSchedulerErrorCallback: RequestErrorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            if (errorCode == ERROR_CODE_NO_DATA_CACHED) {
                noCachedDataLiveData.postValue(true)
            }
            onWeekSchedulerError(errorCode)
        }
    }

    /**
     * Only stores the bookings; mapping happens in myBookingsLiveDataObserver once the posted
     * value is delivered on the main thread.
     */
    private val myBookingsObserver: RequestSuccessCallback<BookingMyBookings> =
        object : RequestSuccessCallback<BookingMyBookings> {

            override fun onSuccess(response: BookingMyBookings) {
                bookingMyBookingsLiveData.postValue(response)
            }

        }

    /**
     * Unlike the schedule errors, a bookings failure also shows a generic error toast before
     * closing the loading state.
     */
    private val myBookingErrorObserver: RequestErrorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            errorToastsLiveData.postValue(R.string.something_went_wrong)

            if (errorCode == ERROR_CODE_NO_DATA_CACHED) {
                noCachedDataLiveData.postValue(true)
            }
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.FETCHING_DATA_FINISHED))
        }
    }

    /**
     * Delegates to BookingManager, handing it the event and page LiveData it restores into.
     */
    override fun restoreBookingState() {
        bookingManager.restartBookingData(bookingEventsLiveData, currentPageLiveData)
    }

    /**
     * observeForever is not lifecycle-bound, so each observer passed here must later go to
     * removeErrorsObserver or it keeps receiving toasts and stays referenced.
     */
    override fun observeErrors(observer: Observer<Int>) {
        errorToastsLiveData.observeForever(observer)
    }

    override fun removeErrorsObserver(observer: Observer<Int>) {
        errorToastsLiveData.removeObserver(observer)
    }

    /**
     * Handles a back press for five inner pages, returning false to mark the press as consumed. It
     * posts the event that shows the parent page and moves the page value one level up: class
     * cover to timetable, list to my classes, and timetable, my classes or purchase credits to
     * landing. Any other page, or none, returns true so the caller treats the screen as top level.
     * Because postValue is asynchronous, currentPageLiveData.value still holds the old page right
     * after this returns.
     */
    override fun isTopLevelFragment(): Boolean {
        if (currentPageLiveData.value == BookingPage.CLASS_COVER) {
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.HIDE_CLASS_COVER))
            currentPageLiveData.postValue(BookingPage.TIMETABLE)
            return false
        } else if (currentPageLiveData.value == BookingPage.TIMETABLE) {
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_LANDING_PAGE))
            currentPageLiveData.postValue(BookingPage.LANDING)
            return false
        } else if (currentPageLiveData.value == BookingPage.LIST) {
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.HIDE_MEMBERS_LIST))
            currentPageLiveData.postValue(BookingPage.MY_CLASSES)
            return false
        } else if (currentPageLiveData.value == BookingPage.MY_CLASSES) {
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_LANDING_PAGE))
            currentPageLiveData.postValue(BookingPage.LANDING)
            return false
        } else if (currentPageLiveData.value == BookingPage.PURCHASE_CREDITS) {
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_LANDING_PAGE))
            currentPageLiveData.postValue(BookingPage.LANDING)
            return false

        }
        return true
    }

    /**
     * A null page also counts as needing a back button.
     */
    override fun shouldCurrentPageHaveBackButton(): Boolean {
        return currentPageLiveData.value != BookingPage.LANDING
    }


    /**
     * Reached from weekSchedulerErrorCallback, which has already handled the no-cached case; logs
     * the code and closes the loading state.
     */
    private fun onWeekSchedulerError(errorCode: Int) {
        Logger.log_21("week fetching errorDownloading $errorCode")

        if (errorCode == ERROR_CODE_NO_DATA_CACHED) {
            noCachedDataLiveData.postValue(true)
        }

        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.FETCHING_DATA_FINISHED))
    }


    private fun onCurrentWeekSchedulerObtained(response: BookingScheduleForWeekModel) {
        setUpCurrentWeekInLiveData(response)

    }

    /**
     * Requests bookings from today's date, formatted as four-digit year, two-digit month and
     * two-digit day joined by hyphens in the device's default time zone. With no token nothing is
     * requested and no finished event follows, so the loading state stays open.
     */
    private fun fetchMyBookings() {
        TokenHolder.getInstance().token?.let {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            bookingRepository.fetchMyBookings(
                internetConnectionLiveData.value ?: false,
                it,
                format.format(Date()),
                myBookingsObserver,
                myBookingErrorObserver
            )
        }

    }

    /**
     * Sets currentWeek on the stored object, or on a new one when none exists, then registers a
     * one-shot observer that starts the next-week request after the value lands. If the LiveData
     * already holds a value, observeForever delivers it immediately, so the next-week request
     * starts before postValue is processed. The in-place assignment above means that object
     * already carries the new current week.
     */
    private fun setUpCurrentWeekInLiveData(weekData: BookingScheduleForWeekModel) {
        val value = weekSchedulerLiveData.value ?: WeekSchedulerData()
        value.currentWeek = weekData

        // Next week is fetched once the current week has been stored
        weekSchedulerLiveData.observeForever(object : Observer<WeekSchedulerData?> {
            override fun onChanged(t: WeekSchedulerData?) {
                if (t != null) {
                    weekSchedulerLiveData.removeObserver(this)
                    fetchNextWeekData()
                }
            }

        })

        weekSchedulerLiveData.postValue(value)
    }

    /**
     * Same one-shot pattern as setUpCurrentWeekInLiveData, here finishing the week fetches and
     * starting the bookings request.
     */
    private fun setUpNextWeekInLiveData(weekData: BookingScheduleForWeekModel) {
        val value = weekSchedulerLiveData.value ?: WeekSchedulerData()
        value.nextWeek = weekData

        // Bookings are fetched once the next week has been stored
        weekSchedulerLiveData.observeForever(object : Observer<WeekSchedulerData?> {
            override fun onChanged(t: WeekSchedulerData?) {
                if (t != null) {
                    weekSchedulerLiveData.removeObserver(this)
                    fetchMyBookings()
                }
            }

        })

        weekSchedulerLiveData.postValue(value)
    }

    /**
     * Latest booking event read straight from the shared LiveData; null until any event has been
     * set.
     */
    override val value: BookingEvent? get() {
        return bookingEventsLiveData.value
    }

    override fun observeEvents(observer: Observer<BookingEvent>) {
        bookingEventsLiveData.observeForever(observer)
    }

    override fun removeEventsObserver(observer: Observer<BookingEvent>) {
        bookingEventsLiveData.removeObserver(observer)
    }

    /**
     * Skips loading only when the last event is SHOW_EXTERNAL_PAGE and the no-cached flag is
     * explicitly false; a null flag still loads. The started event is posted before the token
     * check, so without a token loading begins but no request or finished event follows.
     */
    override fun loadData() {
        val value = bookingEventsLiveData.value?.type
        val value1 = noCachedDataLiveData.value

        if (value == BookingEventType.SHOW_EXTERNAL_PAGE && value1 == false) {
            return
        }

        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.FETCHING_DATA_STARTED))
        TokenHolder.getInstance().token?.let {
            bookingRepository.fetchSiteMap(
                internetConnectionLiveData.value ?: false,
                it,
                siteConfirationSuccessCallback,
                siteConfigurationErrorCallback
            )
        }


    }

    /**
     * Publishes a photo selection to the BehaviorSubject, which replays its latest item to later
     * subscribers; a null photo or entry publishes nothing.
     */
    override fun didSelectPhoto(photo: String?, entryData: BookingEntryData?) {
        if (photo == null || entryData == null) {
            return
        }
        selectedClassPhotoOrCommentLiveData.onNext(
            BookingSelectedClassPhotoOrComment(
                photo,
                null,
                entryData
            )
        )
    }

    /**
     * Message counterpart of didSelectPhoto: the message fills the second field and the photo
     * stays null.
     */
    override fun didPickMessage(message: String?, entryData: BookingEntryData?) {
        if (message == null || entryData == null) {
            return
        }
        selectedClassPhotoOrCommentLiveData.onNext(
            BookingSelectedClassPhotoOrComment(
                null,
                message,
                entryData
            )
        )
    }

    override fun setRestorePageOnStart(value: Boolean?) {
        if (value == null) {
            return
        }
        restorePageOnStart = value
    }

    /**
     * Overload that leaves the booking GUID to be looked up among the stored bookings.
     */
    override fun insertLiveClass(maybeId: Int?, maybeSchedGuid: String?) =
        insertLiveClass(maybeId, maybeSchedGuid, null, null)

    /**
     * Writes a class to the live board database only when id, schedule GUID and token are all
     * present; otherwise it returns silently. With no booking GUID passed, a stored booking
     * matching both id and schedule GUID is required, since !! throws a NullPointerException on no
     * match. The class itself must likewise be found in the current or, failing that, the next
     * week.
     */
    override fun insertLiveClass(maybeId: Int?, maybeSchedGuid: String?, bookingGuid: String?, classInstanceGuid: String?) {
        if(maybeId != null){
            val id = maybeId
            if(maybeSchedGuid != null){
                val schedGuid = maybeSchedGuid
                val token = TokenHolder.getInstance().token
                if(token != null){
                    val myBookingGuid = bookingGuid ?: bookingMyBookingsLiveData.value?.data
                        ?.firstOrNull {
                            it.liveBoardId == id &&
                                    it.schedGUID == schedGuid
                        }!!.bookingGUID


                    // Look in the current week first, then in the next one
                    val bookingClassData = weekSchedulerLiveData.value?.currentWeek?.data?.
                        firstOrNull {
                            it.liveBoardId == id &&
                                    it.schedGUID == schedGuid
                        } ?: weekSchedulerLiveData.value?.nextWeek?.data?.
                    firstOrNull {
                        it.liveBoardId == id &&
                                it.schedGUID == schedGuid
                    }!!


                    // Minutes and seconds become milliseconds: a 45-minute class gives duration
                    // 2,700,000 and a start of 1,700,000,000 seconds gives 1,700,000,000,000.
                    // className is URL-decoded as UTF-8, so "Spin%20Class" becomes "Spin Class".
                    // Links are comma-joined, ["a","b"] becoming "a,b" and null becoming an empty
                    // string.
                    val liveClass = LiveClass(
                        id = id,
                        bookingGuid = myBookingGuid,
                        name = URLDecoder.decode(bookingClassData.className,"UTF-8"),
                        duration = bookingClassData.durationMins * 60000L,
                        start = bookingClassData.timestampUTC * 1000L,
                        links = (bookingClassData.links ?: emptyList<String>()).joinToString(","),
                        vimeoUrl = bookingClassData.vimeoUrl,
                        token = token
                    )

                    // The insert runs on whichever thread called this method.
                    liveBoardDatabase.liveBoardDao().insert(liveClass)




                }
            }
        }

    }

    /**
     * Mutable only inside this class; callers get them as read-only LiveData through the getters
     * below.
     */
    private val classBookedLiveData = MutableLiveData<BookedClass>()
    private val errorLiveData = MutableLiveData<String>()

    override fun getClassBookedLiveData(): LiveData<BookedClass> = classBookedLiveData

    override fun getErrorLiveData(): LiveData<String> = errorLiveData

    /**
     * Books without a spot, stamped with the current time as the make-booking request expects.
     */
    override fun bookClass(entry: BookingEntryData) {
        val token = TokenHolder.getInstance().token ?: return
        // Without a token it returns before any request. The timestamp is formatted in UTC with
        // the default locale, date and time separated by a space.
        val currentUTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        RetrofitSingleteton.getInstance().create(BookingRetrofitService::class.java)
            .makeBooking(MakeBookingInputModel(token, currentUTC, entry.scheduleGuid, entry.classInstanceIdentifier, null, null))
            .enqueue(RetrofitDefaultCallbackV2 { response ->
                val bookingGuid = response?.data?.bookingGUID
                // A response without a booking GUID, including a null response, is reported as the
                // generic error string.
                if (bookingGuid != null) {
                    classBookedLiveData.postValue(BookedClass(bookingGuid, entry))
                } else {
                    errorLiveData.postValue(MZApplication.getContext().getString(R.string.something_went_wrong))
                }
            })
    }

    /**
     * Stores the configuration before the current week is requested, so the timetable mapper finds
     * it later in the chain.
     */
    private fun onSiteConfiguratoionObatained(siteConfiguration: SiteConfigurationModel) {
        siteConfigurationLiveData.postValue(siteConfiguration)
        fetchCurrentWeekData()
    }


    /**
     * Step three's result, stored through the same one-shot pattern that then triggers the
     * bookings request.
     */
    private fun onNextWeekSchedulerReceived(response: BookingScheduleForWeekModel) {
        setUpNextWeekInLiveData(response)
    }

    /**
     * Applies the same classTypeGUID fallback as the current-week callback before the next week is
     * stored.
     */
    private val nextWeekSchedulerSuccesCallback: RequestSuccessCallback<BookingScheduleForWeekModel> =
        object : RequestSuccessCallback<BookingScheduleForWeekModel> {

            override fun onSuccess(response: BookingScheduleForWeekModel) {
                for (item in response.data) {
                    if (item.classTypeGUID.isNullOrEmpty()) {
                        item.classTypeGUID = item.className
                    }
                }
                onNextWeekSchedulerReceived(response)
            }
        }


    /**
     * Sends the current connection state, false when unknown, and does nothing without a token,
     * which leaves the loading state open.
     */
    private fun fetchNextWeekData() {
        TokenHolder.getInstance().token?.let {
            bookingRepository.fetchNextWeekScheduler(
                internetConnectionLiveData.value ?: false, it, nextWeekSchedulerSuccesCallback, weekSchedulerErrorCallback
            )
        }
    }

    private fun fetchCurrentWeekData() {
        TokenHolder.getInstance().token?.let {
            bookingRepository.fetchCurrentWeekScheduler(
                internetConnectionLiveData.value ?: false, it, currentWeekSchedulerSuccesCallback, weekSchedulerErrorCallback
            )
        }
    }

    /**
     * Forwards the raw code to networkRequestsLiveData; in this class only site configuration
     * errors do so.
     */
    private fun onSiteConfigurationError(errorCode: Int) {
        networkRequestsLiveData.postValue(errorCode)
        if (errorCode == ERROR_CODE_NO_DATA_CACHED) {
            noCachedDataLiveData.postValue(true)
        }
        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.FETCHING_DATA_FINISHED))
    }

    /**
     * Uses setValue, so it must run on the main thread and the event is readable at once; a
     * following loadData sees SHOW_EXTERNAL_PAGE and skips loading while the no-cached flag is
     * false.
     */
    override fun navigateToExternalPage() {
        bookingEventsLiveData.value = BookingEvent(
            BookingEventType.LANDING_PAGE_TIMETABLE_CLICKED.name,
            BookingEventType.SHOW_EXTERNAL_PAGE
        )
    }

    /**
     * Kotlin runs initializers in textual order, so every callback above exists before this
     * observer is registered. observeForever delivers the current connection value at once, which
     * can call loadData during construction.
     */
    init {
        // Reload once the connection comes back while nothing is cached
        internetConnectionLiveData.observeForever {
            if (it == true && noCachedDataLiveData.value == true) {
                loadData()
            }
        }
    }


}
