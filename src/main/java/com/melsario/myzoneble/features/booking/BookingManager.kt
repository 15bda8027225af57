/*
 * Keeps the booking screens' LiveData in step after a class is cancelled, and sends the booking
 * flow back to its landing page. cancelClass changes only the objects already held by the LiveData
 * passed in, finding the class by schedule GUID plus UTC timestamp and re-posting each LiveData so
 * observers redraw. restartBookingData posts a landing event and page unless an external page is
 * showing.
 */
package com.melsario.myzoneble.features.booking

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry

/**
 * Holds no state; every LiveData it reads or writes is passed in by the caller.
 */
class BookingManager {

    fun getUpcomingClasses(entries: List<BookingMyBookingsEntry>): List<BookingEntryData> {
        val bookingEntryDataList = arrayListOf<BookingEntryData>()
        return bookingEntryDataList
    }

    /**
     * Both cancelingSchedGUID and cancellingTimestampUTC must match, so other dates of the same
     * schedule stay untouched. postValue only queues delivery to the main thread, so this can run
     * off the main thread.
     */
    fun cancelClass(cancelingSchedGUID: String, cancellingTimestampUTC: Long, myBookingsLiveData: BookingMyBookingsLiveData, upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData, bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData, weekSchedulerLiveData: WeekSchedulerLiveData) {
        // These posts carry the same objects that are changed further down; LiveData keeps only
        // the last pending value, so the later posts of these objects can replace them before
        // delivery.
        upcomingWeekTimetableLiveData.postValue(upcomingWeekTimetableLiveData.value)
        bookingTimetableSelectedDayLiveData.postValue(bookingTimetableSelectedDayLiveData.value)

        // release the user's own spot in the cancelled class, first the booked flag, then the "me" flag
        weekSchedulerLiveData.value?.currentWeek?.data?.find { cdata ->
            return@find cdata.schedGUID == cancelingSchedGUID && cdata.timestampUTC == cancellingTimestampUTC
        }?.roomMap?.forEach { room ->
            room?.find { it -> it?.me == true }?.booked = false
        }

        // The same search runs on the next week, since the cancelled class may fall in either
        // week.
        weekSchedulerLiveData.value?.nextWeek?.data?.find { cdata ->
            return@find cdata.schedGUID == cancelingSchedGUID && cdata.timestampUTC == cancellingTimestampUTC
        }?.roomMap?.forEach { room ->
            room?.find { it -> it?.me == true }?.booked = false
        }


        // The me flag is cleared only after the booked pass, because both passes find the entry by
        // me == true; in the other order the booked pass would find nothing and the spot would
        // stay booked.
        weekSchedulerLiveData.value?.currentWeek?.data?.find { cdata ->
            return@find cdata.schedGUID == cancelingSchedGUID && cdata.timestampUTC == cancellingTimestampUTC
        }?.roomMap?.forEach { room ->
            room?.find { it -> it?.me == true }?.me = false
        }


        weekSchedulerLiveData.value?.nextWeek?.data?.find { cdata ->
            return@find cdata.schedGUID == cancelingSchedGUID && cdata.timestampUTC == cancellingTimestampUTC
        }?.roomMap?.forEach { room ->
            room?.find { it -> it?.me == true }?.me = false
        }

        // Re-posts the same mutated object so week scheduler observers redraw.
        weekSchedulerLiveData.postValue(weekSchedulerLiveData.value)


        // update add-buttons timetable
        val timetableSelectedDay = bookingTimetableSelectedDayLiveData.value

        // update Make Booking classes list
        timetableSelectedDay?.find { entryData -> entryData.isLoading }?.let { bookingEntryData -> bookingEntryData.isLoading = false }

        // Only the first entry still marked loading was cleared above; the cancelled class now
        // shows the book option again.
        timetableSelectedDay?.find { entryData -> entryData.scheduleGuid == cancelingSchedGUID && entryData.timestampUTC == cancellingTimestampUTC }?.let { entryData -> entryData.entryType = BookingEntryType.TIMETABLE_BOOK }

        // find booking in My Bookings
        val canceledBooking: BookingMyBookingsEntry? = myBookingsLiveData.value?.data?.find { bookingEntry -> bookingEntry.schedGUID == cancelingSchedGUID && bookingEntry.timestampUTC == cancellingTimestampUTC }

        // remove booking from My Bookings
        val newList = myBookingsLiveData.value?.data?.toMutableList()
        // toMutableList gave a new list, so the first element equal to the found booking can be
        // dropped without touching the posted one.
        newList?.remove(canceledBooking)

        // set new list of My Bookings
        myBookingsLiveData.value?.data = newList
        // The shorter list is written into the existing holder object, which is then re-posted so
        // observers receive it.
        myBookingsLiveData.postValue(myBookingsLiveData.value)


        // update Timetable list
        bookingTimetableSelectedDayLiveData.postValue(timetableSelectedDay)


        // update Week Timetable list
        val upcomingWeek = upcomingWeekTimetableLiveData.value
        // Every entry of every day loses its loading state, not only the cancelled class.
        upcomingWeek?.forEach { dayOfWeek ->

            dayOfWeek.forEach { entryData ->
                entryData.isLoading = false;

            }
        }
        upcomingWeekTimetableLiveData.postValue(upcomingWeek)
    }

    /**
     * While an external page is showing the flow is left alone; otherwise observers are sent back
     * to the landing page.
     */
    fun restartBookingData(bookingEventsLiveData: BookingEventsLiveData, bookingCurrentPageLiveData: BookingCurrentPageLiveData) {
        // A null event or null type makes the let chain null, which is not true, so the reset goes
        // ahead.
        if (bookingEventsLiveData.value?.type?.let { type -> type == BookingEventType.SHOW_EXTERNAL_PAGE } == true) {
            return
        }

        // The event and the page are posted on separate LiveData, so each observer gets its own
        // value.
        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_LANDING_PAGE_ON_STOP))
        bookingCurrentPageLiveData.postValue(BookingPage.LANDING)
    }
}
