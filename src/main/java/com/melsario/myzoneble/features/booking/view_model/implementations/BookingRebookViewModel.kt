/*
 * Backs the rebook screen by keeping a list of upcoming-week classes the user has not booked, and
 * by fetching class details when one is picked. A change in either my bookings or the timetable
 * recomputes the rebookable list through getRebookableClasses, using the latest value of the other
 * source, and posts it into rebookLiveData only when both sources are present. fetchClassInfo
 * sends a request through the repository with the current token. On success the callback stores
 * the first returned class as the selected class, switches the page to the class cover and emits a
 * matching event. Both success and error hide the loading screen.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter.RebookAdapterData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingRebookViewModel(
    private val repository: IBookingRebookRepository,
    private val loadingScreenLiveData: LoadingScreenLiveData,
    private val errorToastsLiveData: ErrorToastsLiveData,
    private val currentPageLiveData: BookingCurrentPageLiveData,
    private val eventsLiveData: BookingEventsLiveData,
    private val bookingSelectedClassLiveData: BookingSelectedClassLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData
) : IBookingRebookViewModel {

    /**
     * Holds the derived rebookable list and starts with no value, so availableClasses returns an
     * empty list until both sources have delivered data.
     */
    private var rebookLiveData = MutableLiveData<List<RebookAdapterData>>()

    init {
        myBookingsLiveData.observeForever(object : Observer<BookingMyBookings?> {
            override fun onChanged(t: BookingMyBookings?) {
                val rebookables = getRebookableClasses(
                    t?.data,
                    upcomingWeekTimetableLiveData.value
                )
                // When either input is still null the helper returns null and nothing is posted,
                // so the last published list remains.
                rebookables?.let { rebookLiveData.postValue(it) }
            }
        })

        upcomingWeekTimetableLiveData.observeForever(object : Observer<List<List<BookingEntryData>>?> {
            override fun onChanged(t: List<List<BookingEntryData>>?) {
                val rebookables = getRebookableClasses(
                    myBookingsLiveData.value?.data,
                    t
                )
                rebookables?.let { rebookLiveData.postValue(it) }
            }
        })
    }

    private val classInfoSuccessCallback = object : RequestSuccessCallback<BookingClassInstanceInfo> {
        override fun onSuccess(response: BookingClassInstanceInfo) {
            loadingScreenLiveData.postValue(false)
            // Only the first entry of the response data becomes the selected class.
            bookingSelectedClassLiveData.postValue(response.data[0])
            // The selected class is posted before the page change and the event, so page and event
            // observers can read it through the same LiveData.
            currentPageLiveData.postValue(BookingPage.CLASS_COVER)
            eventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_CLASS_COVER))
        }
    }

    private val classInfoErrorCallback = object : RequestErrorCallback {
        // The error code is not inspected here; the only effect is clearing the loading screen.
        override fun onError(errorCode: Int) {
            loadingScreenLiveData.postValue(false)
        }
    }

    /**
     * An observer added here stays registered until removeClassInfoObserver is called with the
     * same instance.
     */
    override fun observeClassInfoForever(observer: Observer<BookingClassData?>) {
        bookingSelectedClassLiveData.observeForever(observer)
    }

    override fun removeClassInfoObserver(observer: Observer<BookingClassData?>) {
        bookingSelectedClassLiveData.removeObserver(observer)
    }

    override val availableClasses: List<RebookAdapterData> get() {
        return rebookLiveData?.value ?: ArrayList()
    }

    override fun observeAvailableClasses(owner: LifecycleOwner, observer: Observer<List<RebookAdapterData>?>) {
        rebookLiveData?.observe(owner, observer)
    }

    override fun fetchClassInfo(scheduleGuid: String, classInstanceIdentifier: String) {
        // Without a token no request is made and neither callback runs, so the loading screen
        // state is left unchanged.
        TokenHolder.getInstance().token?.let { token ->
            repository.fetchClassInfo(
                token,
                scheduleGuid,
                classInstanceIdentifier,
                classInfoSuccessCallback,
                classInfoErrorCallback
            )
        }
    }

    override fun observeClassInfo(
        owner: LifecycleOwner,
        observer: Observer<BookingClassData?>
    ) {
        bookingSelectedClassLiveData.observe(owner, observer)
    }

    private fun getRebookableClasses(
        myClasses: List<BookingMyBookingsEntry>?,
        upcommingWeekClasses: List<List<BookingEntryData>>?
    ): List<RebookAdapterData>? {

        // A timetable entry is kept when no booking matches it on both schedule GUID and UTC
        // timestamp. For example, a booking with schedGUID "A" at 1000 excludes the entry ("A",
        // 1000) but keeps ("A", 2000) and ("B", 1000). An empty booking list keeps every entry,
        // and the day groups are flattened into one list.
        if (myClasses != null && upcommingWeekClasses != null) {
            val rebookClasses = upcommingWeekClasses
                .flatMap { it }
                .filter { weekClass ->
                    myClasses.all { it.schedGUID != weekClass.scheduleGuid || it.timestampUTC != weekClass.timestampUTC }
                }
                .map { RebookAdapterData(
                    it.timestampUTC,
                    it.classInstanceIdentifier,
                    it.scheduleGuid,
                    it.coacName,
                    it.roomName,
                    it.className
                ) }

            return rebookClasses
        }

        return null
    }
}
