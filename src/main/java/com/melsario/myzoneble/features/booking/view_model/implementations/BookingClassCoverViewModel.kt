/*
 * Runs the class cover screen of the booking feature. When the book button is pressed, it chooses
 * between a booking with a spot from the room map, a booking without a spot, or a wait-list
 * request, and sends it through the repository using the token from TokenHolder. The schedule,
 * timestamp and seat of each request are kept in the booked* fields so that the success callback
 * can mark that class occurrence as booked in the week scheduler, the day list and the upcoming
 * timetables. They also let it record a past class once the refreshed bookings arrive and queue
 * reminders. All other screen state lives in the injected LiveData holders. The observer
 * registered in init rebuilds the display model whenever the selected class changes.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import android.util.Log

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotType
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverState
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverStateLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingUserCreditsLiveData
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.NewBooking
import com.melsario.myzoneble.features.booking.live_data.NewBookingsGuidsLiveData
import com.melsario.myzoneble.features.booking.live_data.SelectedSpotLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingClassData2SelectedClassDisplayMapper
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry
import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.features.booking.models.BookingResponseCodes
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.features.mz_chat.conversation.ui.BookedClasses
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.melsario.myzoneble.Staticts.WebUrls

/**
 * Apart from the booked* fields and the auto-selected spot, all state sits in the injected
 * LiveData instances. Anything this class changes in them is seen by every other observer of the
 * same instances.
 */
class BookingClassCoverViewModel(
    private val pastClassesDao: BookingPastClassesDao,
    private val weekSchedulerLiveData: WeekSchedulerLiveData,
    private val repostiory: IBookingClassCoverRepository,
    private val errorToastsLiveData: ErrorToastsLiveData,
    private val searchResultLiveData: BookingSearchResultLiveData,
    private val dayLiveData: BookingTimetableSelectedDayLiveData,
    private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
    private val userCreditsLiveData: BookingUserCreditsLiveData,
    private val bookingEventsLiveData: BookingEventsLiveData,
    private val stateLiveData: BookingClassCoverStateLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val selectedClassLiveData: BookingSelectedClassLiveData,
    private val selectedClassDisplayLiveData: BookingSelectedClassDisplayLiveData,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val selectedSpotLiveData: SelectedSpotLiveData,
    private val newBookingsGuidsLiveData: NewBookingsGuidsLiveData,
    private val pushNotificationRepository: IBookingPushNotificationRepository,
    private val liveBoardDatabase: LiveBoardDatabase,
    private val analytics: Analytics
) : IBookingClassCoverViewModel {

    /**
     * Schedule GUID of the last request sent by either booking path. The success callback and
     * addToPastClasses read it, and addToPastClasses sets it back to null once the refreshed
     * bookings arrive.
     */
    private var bookedSchedGuid: String? = null
    /**
     * Read together with the GUID: entries are matched on both values, because one schedule GUID
     * repeats at several start times.
     */
    private var bookedSchedTimestampUTC: Long? = null
    /**
     * Room-map column of the booked seat. bookSpotsClass sets it, and the success path sets it to
     * null after updating the week schedule, so a later booking without a spot does not mark the
     * same seat again.
     */
    private var bookedCol: Int? = 0
    private var bookedRow: Int? = 0
    private var bookedClassInstanceIdentifier: String? = null

    /**
     * Spot label passed to onBookClicked(Int). bookSpotsClass uses it only when no spot is
     * selected in selectedSpotLiveData, then clears it.
     */
    private var autoselectedSpot: Int? = null

    /**
     * Registered with observeForever in init, so it runs on every change of the selected class for
     * the life of this object, including the null posted after each booking.
     */
    private val selectedClassObserver = Observer<BookingClassData?> {
        onSelectedClassChanged(it)
    }

    /**
     * Handles the result of a booking request from either path. The response status picks the
     * branch, and every status ends by refreshing my bookings, posting null to the selected class
     * and hiding the cover.
     */
    private val bookingObserver = object : RequestSuccessCallback<BookingResponse> {
        override fun onSuccess(response: BookingResponse) {
            Log.v("booking_timetable", "onSuccess")
            when(response.data.status) {
                BookingResponseCodes.ADDED_TO_WAIT_LIST.id -> {
                    // A wait-list response only sets wait-list flags and entry types; no booking
                    // GUID is recorded.
                    updateSelectedClassToAddedToWaitList()
                }
                BookingResponseCodes.SUCCESS.id -> {

                    selectedClassLiveData.value?.className?.let {
                        analytics.classBooked(it)
                    }

                    // Adds an entry built from the selected class and the returned GUID before the
                    // server list is fetched again.
                    addNewBooking(response.data.bookingGUID)
                    // Both values are set by the booking call, so this block only runs for a
                    // request that this object sent and that addToPastClasses has not yet cleared.
                    if(bookedSchedGuid != null && bookedSchedTimestampUTC != null) {

                        // Flips the first matching entry in each day of the upcoming week to the
                        // cancel type, so the list now offers cancelling instead of booking.
                        upcomingWeekTimetableLiveData.value?.forEach {
                            it.firstOrNull { x ->
                                x.timestampUTC == bookedSchedTimestampUTC && x.scheduleGuid.equals(bookedSchedGuid)
                            }?.entryType = BookingEntryType.TIMETABLE_CANCEL
                        }

                        dayLiveData.value?.firstOrNull { x ->
                            x.scheduleGuid.equals(bookedSchedGuid) && x.timestampUTC == bookedSchedTimestampUTC
                        }?.entryType = BookingEntryType.TIMETABLE_CANCEL

                        // The entries were changed in place, so posting the same lists again is
                        // what tells observers about the change.
                        upcomingWeekTimetableLiveData.postValue(upcomingWeekTimetableLiveData.value)
                        dayLiveData.postValue(dayLiveData.value)

                        addBookingToWeekSchedule()

                        // This refresh lets addToPastClasses find the new entry. A second refresh
                        // follows at the end of onSuccess for every status.
                        requestMyBookings()
                        // Reminders are built from the selected class. It is still set here
                        // because the null is only posted at the end of onSuccess, and postValue
                        // applies it later.
                        pushNotificationRepository.queueBookingReminderNotification(selectedClassLiveData.value)

                        if(selectedClassLiveData.value?.liveBoardEnabled == true) {
                            pushNotificationRepository.queueMZRemoteReminderNotification(selectedClassLiveData.value)
                        }
                        // Nulling these keeps addBookingToWeekSchedule from marking this seat
                        // again after a later booking without a spot, since bookNoSpotsClass
                        // leaves them unchanged.
                        bookedCol = null
                        bookedRow = null
                    }

                    val liveBoardId = response.data.liveBoardId
                    val bookingGuid = response.data.bookingGUID

                    // A live class row is stored only when the response carries both a live board
                    // id and a booking GUID.
                    if (liveBoardId != null && bookingGuid != null) {
                        addLiveClass(liveBoardId, bookingGuid)
                    }

                    // Missing values fall back to an empty string or 0L so that a NewBooking can
                    // always be built.
                    if (selectedClassLiveData.value != null) {
                        newBookingsGuidsLiveData.postValueUnique(
                            NewBooking(
                            schedGUID = selectedClassLiveData.value?.schedGUID ?: "",
                            timestampUTC = selectedClassLiveData.value?.timestampUTC ?: 0L,
                                bookingGUID = response.data.bookingGUID ?: ""
                        ))
                    }

                }
                // An already-booked response only shows a toast; timetables and the booked* fields
                // are left unchanged.
                BookingResponseCodes.ALREADY_BOOKED.id -> {
                    errorToastsLiveData.postValue(R.string.class_already_booked)
                }
                else -> {
                    errorToastsLiveData.postValue(R.string.something_went_wrong)
                }
            }
            // Runs for every status, including wait-list and unknown ones, so the cover always
            // closes after a response.
            requestMyBookings()
            resetSpotsSpiner()
            bookingEventsLiveData.postValue(BookingEvent(BookingEventType.HIDE_CLASS_COVER))
        }
    }

    private val myBookingsObserver = object : RequestSuccessCallback<BookingMyBookings> {
        override fun onSuccess(response: BookingMyBookings) {
            // The value is set directly so that addToPastClasses on the next line reads the new
            // response without waiting for the posted update.
            myBookingsLiveData.value = response
            myBookingsLiveData.postValue(response)
            addToPastClasses()
        }
    }

    /**
     * Errors when fetching bookings do nothing, so the previous list and the booked* fields stay
     * as they were.
     */
    private val myBookingsErrorCallbac = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {

        }
    }

    /**
     * A failure on either booking path only shows a generic toast. The booked* fields keep the
     * values set for that request.
     */
    private val bookingErrorObserver = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            Log.v("booking_timetable", "onError")
            errorToastsLiveData.postValue(R.string.something_went_wrong)
        }
    }

    /**
     * Combines a BookingClassData, the site configuration and my bookings into the model the cover
     * displays.
     */
    private val mapper = BookingClassData2SelectedClassDisplayMapper()

    init {
        // observeForever has no lifecycle owner, so the selected-class observer stays registered
        // for as long as this object is referenced.
        this.selectedClassLiveData.observeForever(selectedClassObserver)
    }

    override fun hideSpots() {
        stateLiveData.postValue(BookingClassCoverState.SPOTS_SHEET_HIDDEN)
    }

    /**
     * Returns a URL only when the site configuration says there is a background image and a token
     * exists, with the token passed as a query parameter. The result is null when the
     * configuration has not loaded.
     */
    override val facilityImageURL: String? get() {
        val token = TokenHolder.getInstance().token
        val url = siteConfigurationLiveData.value?.data?.let { cfg ->
            if(cfg.backgroundImage && token != null) {
                WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/headerimage/?token=$token"
            } else {
                null
            }
        }
        return url
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread; observers then
     * see the sheet hidden and the spot and class cleared at once. The null class is ignored by
     * onSelectedClassChanged.
     */
    override fun clearClassData() {
        stateLiveData.value = BookingClassCoverState.SPOTS_SHEET_HIDDEN
        selectedSpotLiveData.value = null
        selectedClassLiveData.value = null
    }

    override fun onBackButtonPressed() {
        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.HIDE_CLASS_COVER))

    }

    /**
     * If the sheet is hidden and the class has a room map, this opens the sheet rather than
     * booking. The stored label is used on the next booking with a spot.
     */
    override fun onBookClicked(spotLabel: Int) {
        autoselectedSpot = spotLabel
        onBookClicked()
    }

    /**
     * With the sheet hidden: a class with free spaces opens the spot sheet if it has a room map,
     * otherwise it books directly, and a full class sends a wait-list request. With the sheet
     * open, the click books the chosen spot. For example, spaces 0 with isMyNameOnWaitlist false
     * leads to addToWaitingList.
     */
    override fun onBookClicked() {
        if (stateLiveData.value == BookingClassCoverState.SPOTS_SHEET_HIDDEN) {
            // A missing display model counts as zero spaces, so it falls through to the wait-list
            // branches.
            if((selectedClassDisplayLiveData.value?.spaces ?: 0) > 0) {
                if(selectedClassLiveData.value?.roomMap != null) {
                    showSpotsSheet()
                }else {
                    bookNoSpotsClass()
                }
            }else if (selectedClassDisplayLiveData.value?.isMyNameOnWaitlist == true) {
                removeFromWaitingList()
            }else {
                addToWaitingList()
            }
        } else {
            bookSpotsClass()
        }
    }

    /**
     * Reads the credits LiveData as a Double, and is 0.0 before any value is loaded.
     */
    override val userCredits: Double get() {
        return userCreditsLiveData.value?.toDouble() ?: 0.0
    }

    /**
     * Sends the same request as a booking without a spot. A wait-list status in the response is
     * handled by bookingObserver.
     */
    private fun addToWaitingList() {
        bookNoSpotsClass()
    }

    /**
     * Sends the same request as addToWaitingList; what the server returns decides the result
     * shown.
     */
    private fun removeFromWaitingList() {
        bookNoSpotsClass()
    }

    /**
     * Sends today's date in the device time zone as yyyy-MM-dd. Without a token, no request is
     * made and no callback runs.
     */
    private fun requestMyBookings() {
        val token = TokenHolder.getInstance().token
        val datestamp = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (token != null && datestamp != null) {
            repostiory.fetchMyBookings(token, datestamp, myBookingsObserver, myBookingsErrorCallbac)
        }
    }

    /**
     * Needs the refreshed bookings. It finds the entry for the booked schedule and timestamp and
     * stores its class type, room and coach with the token as a past class; a missing coach or
     * room is replaced by a fixed placeholder. The booked pair is then cleared whether or not a
     * row was inserted, so only the first refresh after a booking records it.
     */
    private fun addToPastClasses() {
        if(bookedSchedGuid != null && bookedSchedTimestampUTC != null) {
            val bookingEntry = myBookingsLiveData.value?.data?.firstOrNull {
                it.schedGUID.equals(bookedSchedGuid) && it.timestampUTC == bookedSchedTimestampUTC
            }
            val token = TokenHolder.getInstance().token
            if(bookingEntry != null && bookingEntry.classTypeGUID != null && token != null) {
                val coach = bookingEntry.coachGUID ?: "vc"
                val room = bookingEntry.roomGUID ?: "no room"
                val bepc = BookingEntityPastClass(
                    classGuid =  bookingEntry.classTypeGUID,
                    roomGuid =  room,
                    coachGuid = coach,
                    schedGuid = bookedSchedGuid ?: "",
                    token = token)
                pastClassesDao.insert(bepc)
                Logger.log_Booking("inserted $bepc.to")
            }
            bookedSchedGuid = null
            bookedSchedTimestampUTC = null
        }

    }

    /**
     * Posting null makes onSelectedClassChanged skip mapping, so the display model keeps its last
     * value.
     */
    private fun resetSpotsSpiner() {
        selectedClassLiveData.postValue(null)
    }

    private fun hideSpotArea() {
        stateLiveData.postValue(BookingClassCoverState.SPOTS_SHEET_HIDDEN)
    }

    // Marks the booked spot as booked and as the user's own in both weeks' room maps
    private fun addBookingToWeekSchedule() {
        // Only runs while a seat is stored. Each lookup takes the first class matching the booked
        // GUID and timestamp in one week and sets booked and me on the seat at roomMap[col][row];
        // a week without that class is skipped.
        if(bookedCol != null && bookedRow != null) {
            val col = bookedCol!!
            val row = bookedRow!!

            weekSchedulerLiveData.value?.currentWeek?.data?.firstOrNull {
                it.schedGUID.equals(bookedSchedGuid) && it.timestampUTC == bookedSchedTimestampUTC
            }?.roomMap?.get(col)?.get(row)?.booked = true
            weekSchedulerLiveData.value?.nextWeek?.data?.firstOrNull {
                it.schedGUID.equals(bookedSchedGuid) && it.timestampUTC == bookedSchedTimestampUTC
            }?.roomMap?.get(col)?.get(row)?.booked = true
            weekSchedulerLiveData.value?.currentWeek?.data?.firstOrNull {
                it.schedGUID.equals(bookedSchedGuid) && it.timestampUTC == bookedSchedTimestampUTC
            }?.roomMap?.get(col)?.get(row)?.me = true
            weekSchedulerLiveData.value?.nextWeek?.data?.firstOrNull {
                it.schedGUID.equals(bookedSchedGuid) && it.timestampUTC == bookedSchedTimestampUTC
            }?.roomMap?.get(col)?.get(row)?.me = true
            // The room maps were changed in place, so posting the same value is what notifies
            // observers.
            weekSchedulerLiveData.postValue(weekSchedulerLiveData.value)
        }
    }

    /**
     * Builds a list from my bookings, or a new empty one, and appends an entry for the selected
     * class. An empty string and 0 are used where the GUID, schedule or timestamp is missing. It
     * then posts the current bookings and both timetables again.
     */
    private fun addNewBooking(bookingGUID: String?) {
        val bookings = myBookingsLiveData.value?.data?.toMutableList() ?: ArrayList()
        bookings.add(
            BookingMyBookingsEntry(
                bookingGUID = bookingGUID ?: "",
                schedGUID = selectedClassLiveData.value?.schedGUID ?: "",
                timestampUTC = selectedClassLiveData.value?.timestampUTC ?: 0
            )
        )
        myBookingsLiveData.postValue(myBookingsLiveData.value)
        upcomingWeekTimetableLiveData.postValue(upcomingWeekTimetableLiveData.value)
        dayLiveData.postValue(dayLiveData.value)
    }

    /**
     * Stores a live class row keyed by the live board id, but only when a token, a class name and
     * a timestamp exist. The class name arrives URL-encoded and is decoded as UTF-8, and the links
     * are joined with commas.
     */
    private fun addLiveClass(liveBoardClassId: Int, bookingGuid: String) {
        TokenHolder.getInstance().token?.let { token ->
            selectedClassLiveData.value?.className?.let { className ->

                val links = selectedClassLiveData.value?.links ?: listOf()
                val decodedClassName = URLDecoder.decode(className, "UTF-8")

                // Minutes are converted to milliseconds: 45 minutes gives 1000 × 60 × 45 =
                // 2,700,000, and a missing duration gives 0.
                val durationLengthMillis = 1000L * 60 * (selectedClassLiveData.value?.durationMins ?: 0)
                SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.US).let { formatter ->

                    selectedClassLiveData.value?.timestampUTC?.let { timestampUTC ->

                        Date(timestampUTC * 1000).let { date ->
                            val vimeoUrl = selectedClassLiveData.value?.vimeoUrl

                            liveBoardDatabase.liveBoardDao().insert(
                                LiveClass(
                                    id = liveBoardClassId,
                                    token = token,
                                    bookingGuid = bookingGuid,
                                    name = decodedClassName,
                                    duration = durationLengthMillis,
                                    start = date.time,
                                    links = links.joinToString(","),
                                    vimeoUrl = vimeoUrl
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the selected class as on the wait list and gives its timetable entries the
     * remove-from-wait-list type.
     */
    private fun updateSelectedClassToAddedToWaitList() {
        updateToSelectedEntryType(BookingEntryType.TIMETABLE_REMOVE_FROM_WL)
    }

    /**
     * Returns without any change if my bookings, the selected class, its display model, the
     * upcoming timetable or the selected day is not loaded. Objects are changed in place and then
     * posted again to notify observers.
     */
    private fun updateToSelectedEntryType(entryType: BookingEntryType) {
        val myBookings = myBookingsLiveData.value ?: return
        val selectedClass = selectedClassLiveData.value ?: return
        val selectedClassDisplay = selectedClassDisplayLiveData.value ?: return
        val upcomingTimetable = upcomingWeekTimetableLiveData.value ?: return
        val selectedDay = dayLiveData.value ?: return
        val searchClasses = searchResultLiveData.value
        val weekScheduler = weekSchedulerLiveData.value

        // Week scheduler entries are updated only for the wait-list type, and only when both the
        // current and next week are loaded.
        if(entryType == BookingEntryType.TIMETABLE_REMOVE_FROM_WL) {
            if(weekScheduler != null && weekScheduler.currentWeek != null && weekScheduler.nextWeek != null) {
                arrayOf(weekScheduler.currentWeek!!, weekScheduler.nextWeek!!).forEach {
                    it.data.firstOrNull { e ->
                        e.schedGUID == selectedClass.schedGUID && e.timestampUTC == selectedClass.timestampUTC
                    }?.onWaitingList = true
                }
            }
        }

        // The waiting-list flag on the booking and on the display model is set to true whatever
        // entryType is passed.
        myBookings.data?.firstOrNull { e ->
            e.schedGUID == selectedClass.schedGUID && e.timestampUTC == selectedClass.timestampUTC
        }?.onWaitingList = true
        selectedClassDisplay.isMyNameOnWaitlist = true

        myBookingsLiveData.postValue(myBookings)
        selectedClassDisplayLiveData.postValue(selectedClassDisplay)

        // Every matching entry in each day is updated, not only the first one as in the success
        // path.
        upcomingTimetable.forEach {
            it.forEach { e ->
                if (e.scheduleGuid == selectedClass.schedGUID && e.timestampUTC == selectedClass.timestampUTC) {
                    e.entryType = entryType
                }
            }
        }

        upcomingWeekTimetableLiveData.postValue(upcomingTimetable)

        selectedDay.firstOrNull {
            it.scheduleGuid == selectedClass.schedGUID && it.timestampUTC == selectedClass.timestampUTC
        }?.entryType = entryType
        dayLiveData.postValue(selectedDay)
    }

    /**
     * The timestamp is the current time in UTC as yyyy-MM-dd HH:mm:ss. The label comes from the
     * selected spot, or else from the auto-selected label. Every room-map cell is scanned, and the
     * last cell whose label matches gives col and row; for example, a match at roomMap[2][3] gives
     * col 2, row 3. If nothing matches, both stay 0.
     */
    private fun bookSpotsClass() {
        val token = TokenHolder.getInstance().token
        val dfTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dfTimestamp.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = dfTimestamp.format(Date())
        val label = selectedSpotLiveData.value?.label ?: autoselectedSpot ?: ""
        var col = 0
        var row = 0
        selectedClassLiveData.value?.roomMap?.size?.also { colLength ->
            for(i in 0 until colLength) {
                if(selectedClassLiveData.value?.roomMap?.get(i) != null) {
                    selectedClassLiveData.value?.roomMap?.get(i)!!.size?.also { rowLength ->
                        for (e in 0 until rowLength) {
                            if (selectedClassLiveData.value?.roomMap?.get(i) != null && selectedClassLiveData.value?.roomMap?.get(
                                    i
                                )!![e] != null
                            ) selectedClassLiveData.value?.roomMap?.get(i)!![e].label
                            if (selectedClassLiveData.value?.roomMap?.get(i)!![e]?.label == label) {
                                col = i
                                row = e
                            }
                        }
                    }
                }
            }
        }
        // Cleared before the request is sent, so a later click without a label cannot reuse it.
        autoselectedSpot = null
        val schedGUID = selectedClassLiveData.value?.schedGUID
        val timestampUTC = selectedClassLiveData.value?.timestampUTC
        val instanceId = selectedClassLiveData.value?.instanceIdentifier

        // Stored before the request so that the callbacks know which class and seat were booked.
        // They are stored even when the request is not sent.
        bookedSchedGuid = schedGUID
        bookedCol = col
        bookedRow = row
        bookedSchedTimestampUTC = timestampUTC
        bookedClassInstanceIdentifier = instanceId
        // If any of these values is missing, nothing is sent and neither callback runs.
        if (token != null && schedGUID != null && instanceId != null) {
            repostiory.bookClass(
                token,
                timestamp,
                schedGUID,
                instanceId,
                col,
                row,
                bookingObserver,
                bookingErrorObserver
            )
        }
    }

    /**
     * Same request as bookSpotsClass but without a col or row. bookedCol and bookedRow are left as
     * they are.
     */
    private fun bookNoSpotsClass() {
        val token = TokenHolder.getInstance().token
        val dfTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dfTimestamp.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = dfTimestamp.format(Date())
        val schedGUID = selectedClassLiveData.value?.schedGUID
        val timestampUTC = selectedClassLiveData.value?.timestampUTC
        val instanceId = selectedClassLiveData.value?.instanceIdentifier

        bookedSchedGuid = schedGUID
        bookedSchedTimestampUTC = timestampUTC
        bookedClassInstanceIdentifier = instanceId
        if (token != null && schedGUID != null && instanceId != null) {
            repostiory.bookClass(
                token,
                timestamp,
                schedGUID,
                instanceId,
                bookingObserver,
                bookingErrorObserver
            )
        }
    }

    /**
     * The index counts only available spots and the user's own spot. With types AVAILABLE, another
     * type, then YOURS, index 1 selects the third spot. An index beyond that count posts nothing.
     */
    override fun selectAvailableSpotAt(index: Int) {
        if (selectedClassDisplayLiveData.value != null) {
            selectedClassDisplayLiveData.value?.also { displayData ->
                displayData.roomList.also { spots ->
                    var availableIndex = 0
                    for (i in 0 until spots.size) {
                        if (spots[i].type == SpotType.AVAILABLE || spots[i].type == SpotType.YOURS) {
                            if (availableIndex == index) {
                                selectedSpotLiveData.postValue(spots[i])
                                return
                            }
                            availableIndex++
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts only when the sheet is not already open, so observers do not get a repeated open
     * state.
     */
    private fun showSpotsSheet() {
        if (stateLiveData.value != BookingClassCoverState.SPOTS_SHEET_OPEN) {
            stateLiveData.postValue(BookingClassCoverState.SPOTS_SHEET_OPEN)
        }
    }

    /**
     * Builds the display model only when both my bookings and the class are present. A null class,
     * or bookings not loaded yet, leaves the previous display model in place.
     */
    private fun onSelectedClassChanged(selectedClass: BookingClassData?) {
        if (myBookingsLiveData.value != null && selectedClass != null) {
            val newSelectedClassViewModel = mapper.map(
                selectedClass,
                siteConfigurationLiveData.value?.data,
                myBookingsLiveData.value
            )
            selectedClassDisplayLiveData.postValue(newSelectedClassViewModel)
        }
    }

    /**
     * Adds the schedule GUID of the selected class to the shared collection in BookedClasses, and
     * does nothing when there is no selected class.
     */
    override fun selectedClassBooked() {
        selectedClassLiveData.value?.schedGUID?.also {
            BookedClasses.schedGuidsBooked.add(it)
        }
    }

    /**
     * Uses observeForever, so the caller must pass the same observer to removeSelectedSpotObserver
     * to stop updates.
     */
    override fun observeSelectedSpot(observer: Observer<SpotData>) {
        selectedSpotLiveData.observeForever(observer)
    }

    override fun removeSelectedSpotObserver(observer: Observer<SpotData>) {
        selectedSpotLiveData.removeObserver(observer)
    }

    override val selectedSpot: SpotData? get() {
        return selectedSpotLiveData.value
    }

    /**
     * Posted, so observers and selectedSpot see the new spot only after the main thread applies
     * it.
     */
    override fun onSpotSelected(data: SpotData) {
        selectedSpotLiveData.postValue(data)
    }

    override fun removeSelectedClassObserver(observer: Observer<SelectedClassDisplayModel>) {
        selectedClassDisplayLiveData.removeObserver(observer)
    }

    /**
     * Uses observeForever, so the caller must pass the same observer to
     * removeSelectedClassObserver to stop updates.
     */
    override fun observeSelectedClass(observer: Observer<SelectedClassDisplayModel>) {
        selectedClassDisplayLiveData.observeForever(observer)
    }

    /**
     * Uses observeForever, so the caller must pass the same observer to removeSpotStateObserver to
     * stop updates.
     */
    override fun observeSpotSelectionState(observer: Observer<BookingClassCoverState>) {
        stateLiveData.observeForever(observer)
    }

    override fun removeSpotStateObserver(observer: Observer<BookingClassCoverState>) {
        stateLiveData.removeObserver(observer)
    }

    /**
     * Reports the sheet as open when no state has been set yet, while onBookClicked treats an
     * unset state as not hidden as well.
     */
    override val spotSateValue: BookingClassCoverState get() {
        return stateLiveData.value ?: BookingClassCoverState.SPOTS_SHEET_OPEN
    }

    override val currentlySelectedClass: SelectedClassDisplayModel? get() {
        return selectedClassDisplayLiveData.value
    }

}
