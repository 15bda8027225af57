/*
 * Turns the stored class timetable into per-day lists of bookable entries, books and cancels
 * classes, and loads later weeks when asked. Changes to the timetable or to favourites reach
 * initDaysData. initDaysData builds fourteen days counted from today and posts them to
 * upcomingWeekTimetableLiveData and _weekLiveData, where index i is today plus i days. getClasses
 * fetches one later week, caches it for getDisplayClass and writes its seven days into
 * _weekLiveData at the same day offsets. A cancel finds the booking GUID, sends the request, and
 * on success uses the shared cancelingSchedGUID and cancelingTimestampUTC fields to let
 * bookingManager update the live data.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.booking.BookingManager
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableOpenBookLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingClassData2SelectedClassDisplayMapper
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableDayEntry
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableEntriesMapper
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableMapper
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.LocalDate

class BookingTimetableViewModel(

    private val bookingManager: BookingManager,
    private val favLiveData: LiveData<List<BookingEntityFavourite>>,
    private val currentPageLiveData: BookingCurrentPageLiveData,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val weekSchedulerLiveData: WeekSchedulerLiveData,
    private val errorToastsLiveData: ErrorToastsLiveData,
    private val bookingRepository: IBookingRepository,
    private val repository: IBookingTimetableRepository,
    private val bookingSelectedClassLiveData: BookingSelectedClassLiveData,
    private val bookintEventsLiveData: BookingEventsLiveData,
    private val bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData,
    private val bookingTimetableOpenBookLiveData: BookingTimetableOpenBookLiveData,
    private val bookingEntriesLiveData: BookingTimetableLiveData,
    private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
    private val newBookingsGuidsLiveData: NewBookingsGuidsLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val searchLiveData: BookingSearchListLiveData,
    private val selectedItemLiveData: BookingSearchSelectedItemLiveData,
    private val liveBoardDatabase: LiveBoardDatabase,
    private val pushNotificationRepository: IBookingPushNotificationRepository,
    private val _weekLiveData: MutableLiveData<List<List<BookingEntryData>>>

) : IBookingTimetableViewModel {

    /**
     * Read-only view of _weekLiveData. It holds a list of days, each a list of entries, and the
     * outer index is the number of days after today's local date.
     */
    override val weeksLiveData: LiveData<List<List<BookingEntryData>>> get() {
        return _weekLiveData
    }

    /**
     * Identify the class whose cancel request is in flight. cancelingCallback reads both fields
     * and then sets them back to null.
     */
    private var cancelingSchedGUID: String? = null
    private var cancelingTimestampUTC: Long? = null
    /**
     * Holds the last position passed to setCalendarSelection.
     */
    private var currentCalendarPosition = 0

    init {
        // When favourites change, the days are rebuilt from the current timetable so that each
        // entry's favourite flag follows the new list. Nothing happens until the timetable has a
        // value.
        favLiveData.observeForever(object : Observer<List<com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite>?> {
            override fun onChanged(t: List<com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite>?) {
                val bookingTimetableData: List<BookingTimetableDayEntry>? = bookingEntriesLiveData.value
                bookingTimetableData
                    ?.run { initDaysData(this, true) }
            }
        })
    }

    /**
     * Finds the booking GUID for the class instance and cancels it. Matching needs both the
     * schedule GUID and the timestamp. If there is no token, nothing is sent and no callback runs.
     */
    override fun cancelClass(scheduleGuid: String, timestampUTC: Long) {

        // These are stored before any request, and set again in the success callback so that
        // cancelingCallback updates the instance that request was for.
        cancelingTimestampUTC = timestampUTC
        cancelingSchedGUID = scheduleGuid

        val token = com.melsario.myzoneble.Globals.TokenHolder.getInstance().token

        token?.also {

            // If the my-bookings list exists but has no match, find gives null, so the elvis still
            // falls through to the newly made bookings.
            val bookingGuid =
                myBookingsLiveData.value?.data?.let { list: List<BookingMyBookingsEntry> ->
                    list.find {
                        it.schedGUID == scheduleGuid
                                && it.timestampUTC == timestampUTC
                    }?.bookingGUID

                } ?: newBookingsGuidsLiveData.value?.let {
                    it.find {
                        it.schedGUID == scheduleGuid
                                && it.timestampUTC == timestampUTC
                    }?.bookingGUID
                }

            if (bookingGuid != null) {
                cancelClass(
                    token,
                    bookingGuid,
                    scheduleGuid,
                    timestampUTC
                )
            } else {

                // the booking is not known locally yet, so fetch the bookings of that week first
                val dateTime = DateTime(1000 * timestampUTC)
                // DateTime takes milliseconds, so the seconds timestamp is scaled by 1000. Joda
                // numbers days 1 for Monday to 7 for Sunday. A Thursday has dayOfWeek 4,
                // minusDays(3) gives that week's Monday, and its date is the week sent to
                // fetchMyBookings.
                val dayOfWeek = dateTime.dayOfWeek
                val firstDayInWeek = dateTime.minusDays(dayOfWeek - 1)
                val date = firstDayInWeek
                val dateStr = date.toString("yyyy-MM-dd")

                // The booking GUID is looked up again in the fetched week. If the fetch fails, the
                // loading spinners are cleared and a generic error toast is shown.
                bookingRepository.fetchMyBookings(true, token, dateStr,
                    RequestSuccessCallback<com.melsario.myzoneble.features.booking.models.BookingMyBookings> { response: BookingMyBookings ->

                        val bookingGuid =
                            response.data?.find {
                                it.schedGUID == scheduleGuid
                                        && it.timestampUTC == timestampUTC
                            }?.bookingGUID

                        bookingGuid?.also {

                            cancelClass(
                                token,
                                bookingGuid,
                                scheduleGuid,
                                timestampUTC
                            )
                        }
                    },
                    RequestErrorCallback {
                        cancelingErrorCallback.onError(it)
                        errorToastsLiveData.postValue(R.string.something_went_wrong)
                    })

                Log.v("", "")
            }
        }
    }

    /**
     * Sends the cancel with the current time as a UTC "yyyy-MM-dd HH:mm:ss" string. On success it
     * updates the shared state, drops the live board row for this booking and clears the reminder.
     * On failure it runs cancelingErrorCallback.
     */
    private fun cancelClass(token: String, bookingGuid: String, scheduleGuid: String, timestampUTC: Long) {

        val canceledAtUTCDateTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date()) ?: ""

        repository.cancelClass(
            token,
            canceledAtUTCDateTime,
            bookingGuid,
            RequestSuccessCallback {
                // cancelingCallback reads these two fields and then clears them, so they must hold
                // this request's class right before it runs.
                cancelingSchedGUID = scheduleGuid
                cancelingTimestampUTC = timestampUTC
                cancelingCallback.onSuccess(it);
                liveBoardDatabase.liveBoardDao().delete(
                    token,
                    bookingGuid
                )
                // The reminder is cancelled only once the cancel request succeeds.
                pushNotificationRepository
                    .cancelBookingReminderNotification(scheduleGuid, timestampUTC)
            },
            cancelingErrorCallback
        )
    }

    /**
     * Looks for the class instance in the current week, then the next week, then each cached later
     * week, and the first match wins. The copy replaces null links with an empty list before it is
     * mapped with the site configuration and my bookings. Returns null when no week holds the
     * instance.
     */
    override fun getDisplayClass(
        scheduleGuid: String,
        timestampUTC: Long
    ): SelectedClassDisplayModel? {

        var data: BookingClassData? = weekSchedulerLiveData
            .value?.currentWeek?.data
            ?.find { it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC }

        if (data == null) {

            data = weekSchedulerLiveData
                .value?.nextWeek?.data
                ?.find { it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC }
        }

        // The values come from a HashMap, so later weeks are searched in no set week order. Once a
        // match is found, the rest of the loop does nothing.
        val schedulesForSubsequentWeeksValues = subsequentWeeksBookingScheduleModels.values.toList()

        for (i in 0..schedulesForSubsequentWeeksValues.lastIndex){

            if(data == null) {

                data = schedulesForSubsequentWeeksValues[i]
                    .data.find { it.schedGUID == scheduleGuid && it.timestampUTC == timestampUTC }
            }
        }

        return data
            ?.run {
                BookingClassData(
                    className = className,
                    instanceIdentifier = instanceIdentifier,
                    timestampUTC = timestampUTC,
                    schedGUID = schedGUID,
                    roomGUID = roomGUID,
                    coachGUID = coachGUID,
                    info = info,
                    cost = cost,
                    links = links ?: emptyList(),
                    vimeoUrl = vimeoUrl,
                    roomMap = roomMap,
                    instructorPosition = instructorPosition,
                    booked = booked
                )
            }
            ?.let {

                BookingClassData2SelectedClassDisplayMapper().map(
                    it,
                    siteConfigurationLiveData.value?.data,
                    myBookingsLiveData.value
                )
            }
    }


    /**
     * Undoes the loading state after a failed cancel or lookup. Each list is changed in place and
     * posted again so that observers redraw.
     */
    private val cancelingErrorCallback = object : RequestErrorCallback {

        override fun onError(errorCode: Int) {
            val classesData = bookingTimetableSelectedDayLiveData.value

            // On the selected day only the first entry that is loading is reset, while every entry
            // of every upcoming day is reset below.
            classesData?.find { it.isLoading }
                ?.apply { isLoading = false }

            bookingTimetableSelectedDayLiveData
                .postValue(classesData)

            val currentWeek = upcomingWeekTimetableLiveData.value

            currentWeek?.apply {

                for (day in currentWeek) {
                    for (classEntry in day) {
                        classEntry.isLoading = false
                    }
                }
            }

            upcomingWeekTimetableLiveData
                .postValue(currentWeek)
        }
    }

    /**
     * Applies a successful cancel through bookingManager, using the class stored in the canceling
     * fields. The fields are cleared whether or not both were set.
     */
    private val cancelingCallback =
        object : RequestSuccessCallback<BookingCancelResponse> {

            override fun onSuccess(response: BookingCancelResponse) {

                if (cancelingSchedGUID != null
                    && cancelingTimestampUTC != null
                ) {
                    // The elvis defaults are never used, because the check above has already ruled
                    // out null.
                    bookingManager.cancelClass(
                        cancelingSchedGUID ?: "",

                        cancelingTimestampUTC ?: 0L,
                        myBookingsLiveData,
                        upcomingWeekTimetableLiveData,
                        bookingTimetableSelectedDayLiveData,
                        weekSchedulerLiveData
                    )
                }

                cancelingSchedGUID = null
                cancelingTimestampUTC = null
            }
        }

    /**
     * Forwards the class details fetched by bookClass to onClassDetailsForBookingFetched.
     */
    private val classDetailsForBookingObserver =
        object : RequestSuccessCallback<BookingClassInstanceInfo> {

            override fun onSuccess(response: BookingClassInstanceInfo) {
                onClassDetailsForBookingFetched(response)
            }
        }

    /**
     * Forwards a failed details fetch from bookClass, which shows a generic error toast.
     */
    private val classDetailsErrorObserver =
            object : RequestErrorCallback {

                override fun onError(errorCode: Int) {
                    onClassFetchingError(errorCode)
                }
            }

    /**
     * Rebuilds the day lists each time the stored timetable changes. A null value is ignored.
     */
    private val timetableObserver =
        object : Observer<List<BookingTimetableDayEntry>?> {

            override fun onChanged(weeks: List<BookingTimetableDayEntry>?) {

                weeks?.run {

                    initDaysData(this, false)
                }
            }
        }

    /**
     * Each of the fourteen days keeps that date's entries, matched on dateUnique and sorted by
     * time. It keeps an entry that has not ended when cutOffHours is under 1, or any entry that
     * starts after now. Favourites come from favLiveData, or an empty list if it has no value.
     */
    private fun initDaysData(timetable: List<BookingTimetableDayEntry>, addFavourites: Boolean) {

        val mapper = BookingTimetableEntriesMapper()
        val now = LocalDate.now()
        val favs = favLiveData.value

        val days2weeks = List(14) { day ->

            val dateStr = now.plusDays(day).toString("yyyy-MM-dd")

            timetable.asSequence().sortedBy { it.timestampUTC }
                .filter { it.dateUnique == dateStr }
                .map { mapper.map(it, favs ?: ArrayList()) }
                .filter {

                    (it.cutOffHours < 1 && !it.hasEnded())
                            || it.isAfterNow()
                }
                .toList()
        }

        // drop the trailing days without classes
        val collectedWeeks = days2weeks
            .toMutableList()
            .run { indexOfLast { it.isNotEmpty() }.run { if(this >= 0) take(plus(1)) else emptyList() } }

        // With classes only on days 0 and 3, indexOfLast is 3 and take(4) keeps days 0 to 3. An
        // empty result means no class in the fortnight, and then nothing is posted.
        if (collectedWeeks.isNotEmpty()) {

            upcomingWeekTimetableLiveData
                .postValue(collectedWeeks)

            val _weeks = _weekLiveData.value?.toMutableList()

            // Once getClasses has filled in later weeks, the list has at least fourteen days. In
            // that case only the first fourteen are replaced, using the untrimmed days so that
            // every index still matches its date, and the later weeks are kept.
            if(_weeks != null && _weeks.size >= 14) {

                for (i in 0..days2weeks.lastIndex) {

                    _weeks[i] = days2weeks[i]
                }

                _weeks.forEach {

                    it.forEach { bookingEntryData ->

                        val favourite = favs?.firstOrNull {

                            // Favourites are compared with the URL-decoded class name, and the
                            // room and coach GUIDs must also be equal. The flag is recomputed for
                            // every day, later weeks included.
                            it.className == URLDecoder.decode(bookingEntryData.className)
                                    && it.roomGuid == bookingEntryData.roomGUID
                                    && it.coachGuid == bookingEntryData.coachGUID
                        }

                        val isFav = favourite != null

                        bookingEntryData.setFavourite(isFav)
                    }
                }

                _weekLiveData
                    .postValue(_weeks)

            } else {

                _weekLiveData
                    .postValue(collectedWeeks)
            }
        }

        // currentSubsequentWeek stays -1 until refresh sets it. After a refresh to week 2 or
        // later, that week is requested again once its days have been cleared.
        if(currentSubsequentWeek >= 2) {

            getClasses(currentSubsequentWeek, currentDisplayDay)
        }
    }

    /**
     * The day is posted only if the position is within the upcoming days. With a null list the
     * size counts as 0, so nothing is posted.
     */
    override fun setCalendarSelection(position: Int) {
        this.currentCalendarPosition = position
        val list = upcomingWeekTimetableLiveData.value
        if (list?.size ?: 0 > position) bookingTimetableSelectedDayLiveData.postValue(
            list?.get(
                position
            )
        )
    }

    /**
     * These pairs use observeForever, so each observer stays attached until the matching remove
     * method is called with the same instance.
     */
    override fun observeCurrentDayData(observer: Observer<List<BookingEntryData>?>) {
        bookingTimetableSelectedDayLiveData.observeForever(observer)
    }

    override fun removeObserverOfCurrentDayData(observer: Observer<List<BookingEntryData>?>) {
        bookingTimetableSelectedDayLiveData.removeObserver(observer)
    }

    override fun observeCurrentWeekData(observer: Observer<List<List<BookingEntryData>>?>) {
        upcomingWeekTimetableLiveData.observeForever(observer)
    }

    override fun removeObserverOfCurrentWeekData(observer: Observer<List<List<BookingEntryData>>?>) {
        upcomingWeekTimetableLiveData.removeObserver(observer)
    }

    override fun observeBookingTimetableOpenBookData(observer: Observer<Boolean>) {
        bookingTimetableOpenBookLiveData.observeForever(observer)
    }

    override fun removeBookingTimetableOpenBookData(observer: Observer<Boolean>) {
        bookingTimetableOpenBookLiveData.removeObserver(observer)
    }

    /**
     * Gives an empty list while the upcoming days have no value yet.
     */
    override val dataOfUpcommmingWeek: List<List<BookingEntryData>> get() {
        return upcomingWeekTimetableLiveData.value ?: ArrayList()
    }

    /**
     * Fetches the instance details before the class cover opens. Offline, only a toast is shown.
     * Online without a token, nothing happens.
     */
    override fun bookClass(scheduleGuid: String, classInstanceIdentifier: String) {
        val token = TokenHolder.getInstance().token
        if (InternetMode.getInstance().status == InternetMode.Status.ONLINE) {
            if (token != null) {
                repository.fetchClassInstanceDetails(
                    token,
                    scheduleGuid,
                    classInstanceIdentifier,
                    classDetailsForBookingObserver,
                    classDetailsErrorObserver
                )
            }
        } else {
            errorToastsLiveData.postValue(R.string.operation_not_allowed_in_offline_mode)
        }
    }

    private fun onClassFetchingError(errorCode: Int) {
        errorToastsLiveData.postValue(R.string.something_went_wrong)
    }

    /**
     * Only the first instance in the response is used. Even when there is none, the class cover
     * page, its event and the open-book flag are still posted.
     */
    private fun onClassDetailsForBookingFetched(classDetails: BookingClassInstanceInfo) {
        val bookingClassData = classDetails.data.getOrNull(0)
        if (bookingClassData != null) {
            bookingSelectedClassLiveData.postValue(bookingClassData)
        }
        currentPageLiveData.postValue(BookingPage.CLASS_COVER)
        bookintEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_CLASS_COVER))
        bookingTimetableOpenBookLiveData.postValue(true)
    }

    /**
     * Clears every loading flag on the selected day in place and posts the same list again so that
     * observers redraw.
     */
    private fun removeAllLoadingSpinnersFromAdapter() {
        bookingTimetableSelectedDayLiveData.value.run {
            this?.forEach {
                it.isLoading = false
            }
        }
        bookingTimetableSelectedDayLiveData.postValue(bookingTimetableSelectedDayLiveData.value)
        Logger.log_21("posting value")
    }

    override fun setEmptySearchList() {
        // setValue is used here, so LiveData requires this call to be made on the main thread.
        bookingTimetableSelectedDayLiveData.value = emptyList()
    }

    /**
     * Set by refresh and read by initDaysData. -1 means no refresh has happened yet.
     */
    private var currentSubsequentWeek = -1
    private var currentDisplayDay = -1

    /**
     * startDay is a day offset from today, the same index used by initDaysData. With fourteen days
     * stored and startDay 14, 20 is past the last index 13, so the week is fetched. With startDay
     * 7, days 7 to 13 are fetched only if all of them are empty.
     */
    override fun getClasses(subsequentWeek: Int, startDay: Int ) {

        // A week already in flight is not requested again. It leaves the set in the success or
        // error callback.
        if(!pendingSubsequetWeeks.contains(subsequentWeek)) {

            val currentValues = _weekLiveData.value ?: emptyList()
            if(startDay + 6 > currentValues.lastIndex
                || currentValues.subList(startDay, startDay + 7).flatten().isEmpty()
            ) {

                pendingSubsequetWeeks.add(subsequentWeek)

                val scheduleNextSuccessCallback =
                    object : RequestSuccessCallback<BookingScheduleForWeekModel> {

                    override fun onSuccess(response: BookingScheduleForWeekModel) {

                        // The week is removed from the pending set first, so it can be requested
                        // again later.
                        pendingSubsequetWeeks.remove(subsequentWeek)

                        val scheduleData = response.data.filter { it.booked }

                        // This cache lets getDisplayClass find instances from weeks beyond the
                        // next one.
                        subsequentWeeksBookingScheduleModels[subsequentWeek] = response

                        val siteConfigurationModel = siteConfigurationLiveData.value
                        val currentBookedClasses = myBookingsLiveData.value?.data

                        val siteConfiguration = siteConfigurationModel?.data ?: SiteConfigurationData()

                        // The response is mapped as the second week with an empty first week, so
                        // the result holds only this week's classes.
                        val twoWeeksData = BookingTimetableMapper().map(
                            siteConfiguration,
                            BookingScheduleForWeekModel(emptyList()),
                            response,
                            currentBookedClasses,
                            true
                        )

                        val mapper = BookingTimetableEntriesMapper()
                        val now = LocalDate.now()
                        val favs = favLiveData.value

                        // Each slot is dated today plus startDay plus day, so the entries land at
                        // the same offsets that initDaysData uses. The cutoff filter is the same
                        // one, because && binds tighter than ||.
                        val collectedWeeks = List(7) { day ->

                            val dateStr = now.plusDays(startDay + day).toString("yyyy-MM-dd")

                            twoWeeksData.asSequence().sortedBy { it.timestampUTC }
                                .filter { it.dateUnique == dateStr }
                                .map { mapper.map(it, favs ?: ArrayList()) }
                                .filter {

                                    (it.cutOffHours < 1 && !it.hasEnded()
                                            || it.isAfterNow())
                                }
                                .toList()
                        }

                        // The list is read when the response arrives, not when the request was
                        // made. Days written in the meantime by initDaysData or another week's
                        // response are kept.
                        val _mewWeeks =
                            _weekLiveData.value?.toMutableList() ?: ArrayList()

                        // pad with empty days so the fetched week fits in
                        while (_mewWeeks.size <= startDay + 6) {

                            _mewWeeks.add(emptyList())
                        }

                        // With fourteen days stored and startDay 14, the padding grows the list to
                        // 21, and slots 14 to 20 receive collectedWeeks 0 to 6.
                        for (i in startDay..(startDay + 6)) {

                            _mewWeeks[i] = collectedWeeks[i - startDay]
                        }

                        _weekLiveData.postValue(_mewWeeks)
                    }
                }

                val token = TokenHolder.getInstance().token

                token?.also {

                    bookingRepository.fetchSubsequentWeekScheduler(
                        subsequentWeek,
                        it,
                        scheduleNextSuccessCallback,
                        object : RequestErrorCallback {
                            // A failed fetch only releases the week from the pending set. No toast
                            // is shown, and a later getClasses call can try again.
                            override fun onError(errorCode: Int) {
                                pendingSubsequetWeeks.remove(subsequentWeek)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetched later-week schedules, keyed by the subsequentWeek number. A new fetch for the same
     * week replaces the old one.
     */
    private val subsequentWeeksBookingScheduleModels=
        HashMap<Int , BookingScheduleForWeekModel>()

    /**
     * Weeks whose request is in flight. getClasses skips these so the same week is not requested
     * twice at once.
     */
    private val pendingSubsequetWeeks = mutableSetOf<Int>()

    init {
        // This is declared after the callbacks, the cache and the pending set. observeForever may
        // deliver a value at once, and those fields are already initialised by then.
        bookingEntriesLiveData.observeForever(timetableObserver)
    }

    /**
     * Records which week and day to show and clears the day lists. The later week is fetched again
     * only when the next timetable or favourites change runs initDaysData.
     */
    override fun refresh(subsequentWeek: Int, currentItem: Int) {

        currentSubsequentWeek = subsequentWeek
        currentDisplayDay = currentItem
        _weekLiveData.postValue(emptyList())
    }
}
